package androidx.databinding;

/**
 * The mapper DataBindingUtil creates at class load (written by hand, as the data binding compiler
 * would generate it): it looks layouts up in the app's own mapper and the mappers that one lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mivavio.sellers.DataBinderMapperImpl());
  }
}
