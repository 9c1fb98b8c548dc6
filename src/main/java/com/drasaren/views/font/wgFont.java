/*
 * Applies a typeface loaded from the app's assets to the TextViews in a view tree, choosing them
 * by their tag. setupLayoutTypefaces walks ViewGroups recursively. For each TextView whose tag
 * text equals one of the AssetTypefaces names, it calls getTypeface. getTypeface builds a Typeface
 * from the asset manager captured in the constructor. Views whose tag matches no name keep their
 * current typeface.
 */
package com.drasaren.views.font;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class wgFont {

    /**
     * The constant names, through toString(), are the tag strings that setupLayoutTypefaces
     * matches against.
     */
    private enum AssetTypefaces {
        SYFontBlack, SYFontBold, SYFontDemiLight, SYFontLight, SYFontMedium, SYFontRegular, SYFontThin
    }

    private AssetManager mngr;

    public wgFont(Context context) {
        mngr = context.getAssets();
    }

    /**
     * Creates a new Typeface from a fixed asset path on every call, so each matching TextView
     * triggers its own asset load.
     */
    private Typeface getTypeface(AssetTypefaces font) {
        String fontName = null;
        fontName = "iconfont/NotoSansHans-Regular.otf";

        Typeface typegace = Typeface.createFromAsset(mngr, fontName);

        return typegace;
    }

    public void setupLayoutTypefaces(View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    // Each recursive call has its own try, so an exception in one child is caught
                    // there and its siblings are still visited.
                    View child = vg.getChildAt(i);
                    // 递归
                    setupLayoutTypefaces(child);
                }
            } else if (v instanceof TextView) {
                // A TextView with no tag makes getTag() return null, so toString() throws; the
                // catch below logs it and leaves that view unchanged.
                if (v.getTag().toString().equals(AssetTypefaces.SYFontBlack.toString())) {
                    ((TextView) v).setTypeface(getTypeface(AssetTypefaces.SYFontBlack));
                } else if (v.getTag().toString().equals(AssetTypefaces.SYFontBold.toString())) {
                    ((TextView) v).setTypeface(getTypeface(AssetTypefaces.SYFontBold));
                } else if (v.getTag().toString().equals(AssetTypefaces.SYFontDemiLight.toString())) {
                    ((TextView) v).setTypeface(getTypeface(AssetTypefaces.SYFontDemiLight));
                } else if (v.getTag().toString().equals(AssetTypefaces.SYFontLight.toString())) {
                    ((TextView) v).setTypeface(getTypeface(AssetTypefaces.SYFontLight));
                } else if (v.getTag().toString().equals(AssetTypefaces.SYFontMedium.toString())) {
                    ((TextView) v).setTypeface(getTypeface(AssetTypefaces.SYFontMedium));
                } else if (v.getTag().toString().equals(AssetTypefaces.SYFontRegular.toString())) {
                    ((TextView) v).setTypeface(getTypeface(AssetTypefaces.SYFontRegular));
                } else if (v.getTag().toString().equals(AssetTypefaces.SYFontThin.toString())) {
                    ((TextView) v).setTypeface(getTypeface(AssetTypefaces.SYFontThin));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
