package e.c.a.k;

import android.content.DialogInterface;

/**
 * Stand-in for the colour-picker library's OK listener: gets the chosen colour.
 */
public interface a {
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
