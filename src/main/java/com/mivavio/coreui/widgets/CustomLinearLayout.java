package com.mivavio.coreui.widgets;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Children's states are kept in this view's own saved state, not in the hierarchy container, so
 * children with the same ids in several instances of this layout don't overwrite each other.
 */
public class CustomLinearLayout extends LinearLayout {


    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Store the state of all the children as well
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        CustomLinearLayoutSavedState ss = new CustomLinearLayoutSavedState(superState);
        // A fresh array on every save, so states from earlier saves never carry over.
        ss.childrenStates = new SparseArray();
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).saveHierarchyState(ss.childrenStates);
        return ss;
    }

    /**
     * Restore the state of all the children as well
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only a state produced by onSaveInstanceState above may arrive here; any other type
        // throws ClassCastException.
        CustomLinearLayoutSavedState ss = (CustomLinearLayoutSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // Children are matched by view id, so a child whose id changed since the save gets nothing
        // restored.
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).restoreHierarchyState(ss.childrenStates);
    }

    /**
     * When the hierarchy is changing, we only want to save the state of the view.
     * Otherwise, all the children's saved states will get duplicated here AND
     * in CustomLinearLayoutSavedState
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    /**
     * When the hierarchy is restored, we only want to restore the state of the view.
     * Otherwise, all the children's saved states will get duplicated here AND
     * in CustomLinearLayoutSavedState
     */
    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    /**
     * State holder for children's state
     */
    static class CustomLinearLayoutSavedState extends View.BaseSavedState {
        SparseArray childrenStates;

        CustomLinearLayoutSavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // The array is written after the superclass fields; the parcel constructor must read
            // it back in this same order.
            out.writeSparseArray(childrenStates);
        }

        public static final Parcelable.ClassLoaderCreator<CustomLinearLayoutSavedState> CREATOR = new Parcelable.ClassLoaderCreator<CustomLinearLayoutSavedState>() {

            @Override
            public CustomLinearLayoutSavedState createFromParcel(Parcel in, ClassLoader loader) {
                return new CustomLinearLayoutSavedState(in, loader);
            }

            @Override
            public CustomLinearLayoutSavedState createFromParcel(Parcel in) {
                return new CustomLinearLayoutSavedState(in, null);
            }

            @Override
            public CustomLinearLayoutSavedState[] newArray(int size) {
                return new CustomLinearLayoutSavedState[size];
            }
        };

        private CustomLinearLayoutSavedState(Parcel in, ClassLoader loader) {
            super(in);
            // The loader is passed on so nested states of app-defined classes can be unmarshalled.
            childrenStates = in.readSparseArray(loader);
        }
    }
}
