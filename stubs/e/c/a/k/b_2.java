package e.c.a.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import e.c.a.c_2;

/**
 * Stand-in for the colour-picker library's dialog builder: n(context) starts it, k sets the
 * title, g the initial colour, m the wheel type, l whether alpha may be chosen, c the number of
 * hues, j and i the OK and Cancel buttons, and b() builds the dialog.
 */
public class b_2 {
    public final Context context;
    public String title;
    public int initialColor;
    public c_2.c_3 wheelType = c_2.c_3.FLOWER;
    public boolean alphaSlider = true;
    public int density = 10;
    public String okText;
    public a okListener;
    public String cancelText;
    public DialogInterface.OnClickListener cancelListener;

    public b_2(Context context) {
        this.context = context;
    }

    public static b_2 n(Context context) {
        return new b_2(context);
    }

    public b_2 k(String title) {
        this.title = title;
        return this;
    }

    public b_2 g(int initialColor) {
        this.initialColor = initialColor;
        return this;
    }

    public b_2 m(c_2.c_3 wheelType) {
        this.wheelType = wheelType;
        return this;
    }

    public b_2 l(boolean alphaSlider) {
        this.alphaSlider = alphaSlider;
        return this;
    }

    public b_2 c(int density) {
        this.density = density;
        return this;
    }

    public b_2 j(String text, a listener) {
        this.okText = text;
        this.okListener = listener;
        return this;
    }

    public b_2 i(String text, DialogInterface.OnClickListener listener) {
        this.cancelText = text;
        this.cancelListener = listener;
        return this;
    }

    /** Without the alpha slider the chosen colour is always opaque. */
    public AlertDialog b() {
        c_2 picker = new c_2(context, alphaSlider ? initialColor : initialColor | 0xFF000000, density);
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(picker)
                .setPositiveButton(okText, (dialog, which) -> okListener.a(dialog, picker.selectedColor, new Integer[]{picker.selectedColor}))
                .setNegativeButton(cancelText, cancelListener)
                .create();
    }
}
