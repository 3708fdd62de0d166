/*
 * Writes variant parameter choices from category-loader JSON into Realm and turns a stored choice
 * into a colour swatch on an ImageView. createOrUpdate finds a choice by id, creates it when
 * absent, and fills in its parameter link, localized name, tag and optional display details. It
 * opens its own Realm transaction unless the caller already holds one. findById and
 * getVariantParameterChoices read choices back. setDrawable looks up a choice in the static Realm,
 * copies out its display values, closes that Realm, and then draws an icon or a tinted circle.
 */
package com.mivavio.sellers.database.realm.models.static_tables.services;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.models.static_tables.DisplayDetails;
import com.mivavio.sellers.database.realm.models.static_tables.DisplayType;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.service.categories_loader.api.models.DisplayDetailsDTO;
import com.mivavio.sellers.service.categories_loader.api.models.VariantParameterChoiceJson;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class VariantParameterChoiceService {
    /**
     * White is the fallback when the key matches no choice or the choice has no display details,
     * so an unknown key still draws a plain white circle.
     */
    private static final String DEFAULT_COLOR_HEX_CODE = "#FFFFFF";
    /**
     * Choice id compared against the setDrawable key; only this key may keep the IMAGE display
     * type and get the multi-color icon.
     */
    private static final String MULTI_COLOR = "CMULTI";
    /**
     * Choice id for which setDrawable shows the no-color icon instead of a tinted circle, whatever
     * hex code is stored.
     */
    private static final String NO_COLOR = "CNA";

    /**
     * Standalone form: passes false, so this write opens and commits its own transaction. Realm
     * rejects beginTransaction while one is already open, so do not call this inside an open
     * transaction.
     */
    public static VariantParameterChoice createOrUpdate(Realm realm, VariantParameterChoiceJson variantParameterChoiceJson, VariantParameter variantParameter) {
        return createOrUpdate(realm, variantParameterChoiceJson, variantParameter, false);
    }

    public static VariantParameterChoice createOrUpdate(Realm realm, VariantParameterChoiceJson variantParameterChoiceJson, VariantParameter variantParameter, boolean isNestedTransaction) {
        // The localized name is stored first, before this method opens its own transaction, and
        // the same nesting flag is passed on.
        LocalizedString localizedString = LocalizedStringService.createOrUpdate(realm, variantParameterChoiceJson.getName(), isNestedTransaction);
        // The lookup by id decides between update and insert. With isNestedTransaction true, the
        // caller must already hold an open transaction, because every write below then runs inside
        // it.
        VariantParameterChoice variantParameterChoice = realm.where(VariantParameterChoice.class).equalTo(ID, variantParameterChoiceJson.getId()).findFirst();
        if (!isNestedTransaction) {
            realm.beginTransaction();
        }
        if (variantParameterChoice == null) {
            // A new object gets its id right after creation; an existing one keeps its id, and
            // only the remaining fields are overwritten.
            variantParameterChoice = realm.createObject(VariantParameterChoice.class);
            variantParameterChoice.setId(variantParameterChoiceJson.getId());
        }
        variantParameterChoice.setVariantParameter(variantParameter);
        variantParameterChoice.setLocalizedName(localizedString);
        variantParameterChoice.setTag(variantParameterChoiceJson.getTag());
        // When the JSON has no display block, the stored display details are left as they were.
        // When it has one, a new DisplayDetails object is created and linked in place of the
        // earlier link.
        DisplayDetailsDTO displayDetailsJson = variantParameterChoiceJson.getDisplay();
        if (displayDetailsJson != null) {
            variantParameterChoice.setDisplay(createDisplayDetails(realm, displayDetailsJson, true));
        }
        if (!isNestedTransaction) {
            realm.commitTransaction();
        }
        return variantParameterChoice;
    }

    /**
     * Copies the hex code, type and border flag into a new Realm object. The only caller passes
     * true, so this runs inside the transaction that createOrUpdate already holds.
     */
    private static DisplayDetails createDisplayDetails(Realm realm, DisplayDetailsDTO displayDetailsJson, Boolean isNestedTransaction) {
        if (!isNestedTransaction) {
            realm.beginTransaction();
        }
        DisplayDetails displayDetails = realm.createObject(DisplayDetails.class);
        displayDetails.setHexCode(displayDetailsJson.getHexCode());
        displayDetails.setType(displayDetailsJson.getType());
        displayDetails.setNeedsBorder(displayDetailsJson.getNeedsBorder());
        if (!isNestedTransaction) {
            realm.commitTransaction();
        }
        return displayDetails;
    }

    /**
     * Field name used by every id query in this class.
     */
    public static final String ID = "id";

    public static VariantParameterChoice findById(Realm realm, String id) {
        return realm.where(VariantParameterChoice.class).equalTo(ID, id).findFirst();
    }

    /**
     * Keeps, in their original order, the choices whose parent parameter id equals the enum's id.
     * For example, choices linked to parameters P, Q, P with P requested yield the first and
     * third. Each choice must have a non-null parameter link.
     */
    public static List<VariantParameterChoice> getVariantParameterChoices(List<VariantParameterChoice> variantParameterChoices, VariantParameter.VariantParameterEnum variantParameter) {
        List<VariantParameterChoice> choices = new ArrayList<>();
        for (VariantParameterChoice choice : variantParameterChoices) {
            if (choice.getVariantParameter().getId().equals(variantParameter.getId())) {
                choices.add(choice);
            }
        }
        return choices;
    }

    /**
     * Sentinel key meaning no colour should be shown; setDrawable hides the view for it instead of
     * drawing.
     */
    private static final String DEFAULT_COLOR_KEY = "DEFAULT_COLOR_KEY";
    private static final boolean DEFAULT_NEEDS_BORDER = true;

    /**
     * Does nothing for a null view. The key must be non-null because equals is called on it.
     */
    public static void setDrawable(ImageView colorImageView, String key) {
        if(colorImageView != null) {
            if (!key.equals(DEFAULT_COLOR_KEY)) {
                // Display values are copied into locals before this Realm is closed, because
                // managed Realm objects cannot be read after their Realm closes.
                Realm realm = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);
                VariantParameterChoice choice = findById(realm, key);
                DisplayType displayType = DisplayType.HEX_CODE;
                String hexCode = DEFAULT_COLOR_HEX_CODE;
                boolean needsBorder = DEFAULT_NEEDS_BORDER;
                if (choice != null) {
                    DisplayDetails details = choice.getDisplay();
                    if (details != null) {
                        displayType = DisplayType.fromString(details.getType());
                        hexCode = details.getHexCode();
                        needsBorder = details.getNeedsBorder();
                    }
                }
                RealmDBService.Companion.closeRealmInstance(realm);
                // Only the multi-color choice is drawn as an image; everything else as a colored circle
                if (displayType.equals(DisplayType.IMAGE) && !key.equals(MULTI_COLOR))
                    displayType = DisplayType.HEX_CODE;
                switch (displayType) {
                    case IMAGE:
                        colorImageView.setImageResource(R.drawable.colors_multi_color_icon);
                        break;
                    case HEX_CODE:
                        switch (key) {
                            case NO_COLOR:
                                colorImageView.setImageResource(R.drawable.colors_no_color_icon);
                                break;
                            default:
                                GradientDrawable drawable;
                                try {
                                    // The view may hold a non-gradient drawable, such as one of
                                    // the icons set for other keys. The cast then fails, and the
                                    // view is reset to the color_circle resource before casting
                                    // again.
                                    drawable = (GradientDrawable) colorImageView.getDrawable();
                                } catch (ClassCastException e) {
                                    colorImageView.setImageResource(R.drawable.color_circle);
                                    drawable = (GradientDrawable) colorImageView.getDrawable();
                                }
                                // mutate gives this view its own drawable state, so tinting it
                                // does not change other views that load the same resource.
                                drawable = (GradientDrawable) drawable.mutate();
                                // parseColor throws IllegalArgumentException if the stored hex
                                // code is not a valid colour string.
                                drawable.setColor(Color.parseColor(hexCode));
                                // A border is a black 5-pixel stroke. Width 0 removes any stroke
                                // left from an earlier call on the same view.
                                if (needsBorder) {
                                    int blackColor = Color.BLACK;
                                    drawable.setStroke(5, blackColor);
                                } else {
                                    int blackColor = Color.BLACK;
                                    drawable.setStroke(0, blackColor);
                                }
                        }
                }
            } else {
                colorImageView.setVisibility(View.GONE);
            }
        }
    }
}
