/*
 * Builds a fixed catalogue of named palettes, each an Album holding nine Pages whose name field
 * carries a hex color code in #RRGGBB form. Each factory method creates a fresh Album, sets its
 * name, and adds Pages with ids 0 to 8 in the order it adds them. registerAll calls the
 * twenty-five factories in a set order and appends the results to one shared static list.
 * getPalettes fills that list on first use and then hands out the same Album objects to every
 * caller. A caller that wants an independent copy calls a factory directly instead.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class PalettePresets {
    /**
     * Shared, mutable list for the whole process, filled by registerAll and returned by
     * getPalettes; it starts empty, and its emptiness is the only sign getPalettes uses to decide
     * whether the presets are loaded. Because the field is public and not final, any code can add
     * to it, remove from it or replace it, and every other caller sees the change.
     */
    public static List<Album> palettes = new ArrayList();

    /**
     * Appends one Album per factory, twenty-five in all, and never clears the list first, so a
     * second call leaves every preset in the list twice with distinct but equal-looking objects. A
     * preset's list index follows the order of these calls, not the order the factories are
     * declared below: index 0 is Roller Rink, index 8 is Rainbow, index 9 is Beach Time and index
     * 24 is Metals.
     */
    public static void registerAll() {
        // Reordering or inserting a line here shifts the index of every later preset, which
        // matters to any code that reads getPalettes().get(i) by position.
        palettes.add(PalettePresets.rollerRink());
        palettes.add(PalettePresets.vintageSweater());
        palettes.add(PalettePresets.candyStore());
        palettes.add(PalettePresets.flowerBasket());
        palettes.add(PalettePresets.hummingBird());
        palettes.add(PalettePresets.sodaPop());
        palettes.add(PalettePresets.sunset());
        palettes.add(PalettePresets.thriftShop());
        palettes.add(PalettePresets.rainbow());
        palettes.add(PalettePresets.beachTime());
        palettes.add(PalettePresets.teaTime());
        palettes.add(PalettePresets.electric());
        palettes.add(PalettePresets.mellowVibes());
        palettes.add(PalettePresets.mossyStones());
        palettes.add(PalettePresets.flowerBouquet());
        palettes.add(PalettePresets.rainforest());
        palettes.add(PalettePresets.succulentGarden());
        palettes.add(PalettePresets.neon());
        palettes.add(PalettePresets.treeLine());
        palettes.add(PalettePresets.gelatin());
        palettes.add(PalettePresets.oceanography());
        palettes.add(PalettePresets.lilyPad());
        palettes.add(PalettePresets.blackAndWhite());
        palettes.add(PalettePresets.skinTone());
        // Metals is appended last, so after a single run the list holds 25 albums and the highest
        // valid index is 24.
        palettes.add(PalettePresets.metals());
    }

    /**
     * Runs registerAll once, while the list is empty, before returning the shared list. The result
     * is the live static list, not a copy.
     */
    public static List<Album> getPalettes() {
        // If a caller adds its own Album before the first call, the list is not empty and the
        // presets are never loaded. If a caller clears the list, the next call loads new Album
        // objects and not the ones handed out earlier.
        if (palettes.isEmpty()) registerAll();
        return palettes;
    }

    /**
     * Returns a new Roller Rink album on each call, with no link to the shared list; registerAll
     * puts it at index 0. Like every factory here, it creates nine Pages and numbers them 0 to 8
     * in the order it adds them.
     */
    public static Album rollerRink() {
        Album n = new Album();
        Page p = new Page();
        // Setting the album name between creating the first Page and filling it in does not change
        // the result, because that Page is not attached until the add call below.
        n.name = "Roller Rink";
        p.id = 0;
        // This value is written with lowercase hex digits, while the other values in this file use
        // uppercase, so exact string comparison against an uppercase form of it will not match.
        p.name = "#29294b";
        // Ids are set by hand and not derived from the list, so inserting or removing a block in
        // any factory means renumbering the blocks after it to keep the ids 0 to 8 without gaps.
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#F16A26";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#29565c";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#F02640";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#00C482";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#A2275E";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#A8DB5A";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#721364";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#FBC034";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Beach Time album with nine pages; although it is declared second, registerAll
     * adds it at index 9, directly after Rainbow.
     */
    public static Album beachTime() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Beach Time";
        p.id = 0;
        p.name = "#B44220";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#42B6DB";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#F2673E";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#408BCE";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#FFC652";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#94648E";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#CCC75F";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#7B4B75";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#78C8A3";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Tea Time album with nine pages; registerAll places it at index 10 of the shared
     * list.
     */
    public static Album teaTime() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Tea Time";
        p.id = 0;
        p.name = "#E2D893";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#73503C";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#A79E65";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#591E22";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#73AFB7";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#2C2302";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#609DA0";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#D94D67";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#A68572";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Electric album; registerAll places it at index 11. Its pages follow the same
     * pattern as every other factory, ids 0 to 8 in insertion order.
     */
    public static Album electric() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Electric";
        p.id = 0;
        p.name = "#FAC8BF";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#698D9D";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#90C5A9";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#466675";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#F8E1B5";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#775CA3";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#F98A5F";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#442D65";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#CCCCCC";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Mellow Vibes album, placed at index 12 by registerAll. Four of its page values,
     * #427D69, #E9D888, #5397C6 and #F3966B, also occur in Candy Store, so looking up an album by
     * a page value alone does not pick out one album.
     */
    public static Album mellowVibes() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Mellow Vibes";
        p.id = 0;
        p.name = "#8F9183";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#7B9EB1";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#E9D888";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#5397C6";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#F3966B";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        // This value has id 5 here but id 0 in Candy Store, so a Page id identifies a page only
        // within its own album, never across the list.
        p5.name = "#427D69";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#E2644E";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#515749";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#9AC085";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Mossy Stones album; registerAll places it at index 13. Each call yields new
     * Page objects, so changing one returned album's pages leaves other calls' results alone.
     */
    public static Album mossyStones() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Mossy Stones";
        p.id = 0;
        p.name = "#F2FEDA";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#005657";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#CFEABF";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#004E7F";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#F7E6D2";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#004E99";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#F7BAB5";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#0061C4";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#AAD198";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Flower Bouquet album with nine pages; it sits at index 14 of the shared list
     * after registerAll runs.
     */
    public static Album flowerBouquet() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Flower Bouquet";
        p.id = 0;
        p.name = "#FFE1B5";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#F8BEE7";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#FF9700";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#CF649A";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#FF7701";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#9C3167";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#CD2153";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#520936";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#ABA8FF";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Rainforest album; registerAll places it at index 15. Calling this method by
     * itself does not add anything to the shared list.
     */
    public static Album rainforest() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Rainforest";
        p.id = 0;
        p.name = "#F86834";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#A68F59";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#F15E57";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#84BF17";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#483620";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#B8BE1C";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#363636";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#DCDDCD";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#83683B";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Succulent Garden album; registerAll places it at index 16, and its nine pages
     * carry ids 0 to 8.
     */
    public static Album succulentGarden() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Succulent Garden";
        p.id = 0;
        p.name = "#EA4C6F";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#7EC2AB";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#AA2159";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#C6D6CC";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#56102C";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#FDF201";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#5A6962";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#BCC747";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#009C98";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Neon album; registerAll places it at index 17. A caller that edits the copy
     * obtained through getPalettes changes the one every later caller sees, unlike a copy made
     * here.
     */
    public static Album neon() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Neon";
        p.id = 0;
        p.name = "#00C4EA";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#FF9B15";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#01E7CB";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#FF5057";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#5EFF63";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#FF00AA";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#00DE01";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#9C03FC";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#FFEA00";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Tree Line album; registerAll places it at index 18 of the shared list.
     */
    public static Album treeLine() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Tree Line";
        p.id = 0;
        p.name = "#E0C279";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#95CE7D";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#C08120";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#3C972E";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#8E5100";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#006603";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#553101";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#003B01";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#CBEBC6";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Vintage Sweater album, placed at index 1 by registerAll. Its last value,
     * #5A475A with id 8, also appears in Flower Basket with id 7.
     */
    public static Album vintageSweater() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Vintage Sweater";
        p.id = 0;
        p.name = "#FED69B";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#FEBC80";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#F06441";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#FE8D51";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#D5C75A";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#9D9C7E";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#B60000";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#800000";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#5A475A";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Gelatin album; registerAll places it at index 19, and its pages take ids 0 to 8
     * in the order they are added.
     */
    public static Album gelatin() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Gelatin";
        p.id = 0;
        p.name = "#F9FBBA";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#FF432F";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#CCC51C";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#B92070";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#FEE600";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#0D2366";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#FEAC00";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#3A0C55";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#F05A28";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Oceanography album; registerAll places it at index 20 of the shared list.
     */
    public static Album oceanography() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Oceanography";
        p.id = 0;
        p.name = "#F8FCEE";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#48B3D5";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#DFF3DA";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#238BC0";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#CCECC5";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#0066AE";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#A5DEB3";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#023E84";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#79CCC4";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Lily Pad album; registerAll places it at index 21. Each call returns a separate
     * object, so two calls give two albums that are not the same reference.
     */
    public static Album lilyPad() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Lily Pad";
        p.id = 0;
        p.name = "#FFFDE4";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#3CAC5A";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#F7FDB7";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#1C8540";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#D7F19B";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#016936";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#ACDE89";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#004729";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#75C775";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Black And White album; registerAll places it at index 22, the third from the
     * end of the shared list.
     */
    public static Album blackAndWhite() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Black And White";
        p.id = 0;
        p.name = "#FFFFFF";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#B0B0B0";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#F3F3F3";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#878787";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#DADADA";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#5A5A5A";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#C3C3C3";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#2D2D2D";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#C9C9C9";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Skin Tone album; registerAll places it at index 23, just before Metals.
     */
    public static Album skinTone() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Skin Tone";
        p.id = 0;
        p.name = "#3C2F29";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#D1A18B";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#59453C";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#F0B8A1";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#785C50";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#FFCEB5";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#967264";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#FEE5C7";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#B48B79";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Metals album, the last one registerAll appends, at index 24. Adding a new
     * preset after it in registerAll gives the new preset index 25 and leaves every earlier index
     * unchanged.
     */
    public static Album metals() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Metals";
        p.id = 0;
        p.name = "#E0C672";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#878F9C";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#BDA53B";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#827E75";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#AF856D";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#6C6747";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#AD6632";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#342F2B";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#9D9D93";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Candy Store album, placed at index 2 by registerAll. It shares #E9D888, #5397C6
     * and #F3966B with Mellow Vibes at the same ids 2, 3 and 4, and shares #427D69 at id 0 where
     * Mellow Vibes has it at id 5.
     */
    public static Album candyStore() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Candy Store";
        p.id = 0;
        p.name = "#427D69";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#71C593";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#E9D888";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#5397C6";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#F3966B";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#C05068";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#9260B9";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#E577A4";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#E2588C";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Flower Basket album, placed at index 3 by registerAll. Its value #5A475A also
     * appears in Vintage Sweater, and its value #FFA800 also appears in Rainbow.
     */
    public static Album flowerBasket() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Flower Basket";
        p.id = 0;
        p.name = "#FCE8C5";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#9ED6CB";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#FFFFDD";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#4D4F4E";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#FC9898";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#A3997E";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#FFDABD";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#5A475A";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        // This value has id 8 here and id 3 in Rainbow; matching pages across albums must compare
        // the name string, not the id.
        p8.name = "#FFA800";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Humming Bird album; registerAll places it at index 4 of the shared list.
     */
    public static Album hummingBird() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Humming Bird";
        p.id = 0;
        p.name = "#FCEBB7";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#68727B";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#F0A830";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#6991AB";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#F07819";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#78C0A8";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#D65C37";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#C3D7DE";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#5E412F";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Soda Pop album; registerAll places it at index 5, and its nine pages follow the
     * same id scheme as every other factory.
     */
    public static Album sodaPop() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Soda Pop";
        p.id = 0;
        p.name = "#E8B81A";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#28ABE3";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#FFA200";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#24A8AC";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#DB3340";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#20DA9B";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#982395";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#00A03E";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#0087CB";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Sunset album; registerAll places it at index 6 of the shared list.
     */
    public static Album sunset() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Sunset";
        p.id = 0;
        p.name = "#69D2E7";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#FA6900";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#FDD059";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#BFE1C0";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#A1D7D9";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#DD5942";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#F48631";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#E0E4CD";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#A8DBDC";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Thrift Shop album; registerAll places it at index 7, directly before Rainbow.
     */
    public static Album thriftShop() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Thrift Shop";
        p.id = 0;
        p.name = "#D79C8C";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#69A8AD";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#EF9950";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#28BE9B";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#F17D80";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#92DCDF";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#747496";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#C4D4AF";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#6D8671";
        n.getPages().add(p8);
        return n;
    }

    /**
     * Builds a new Rainbow album; although it is declared last in this file, registerAll places it
     * at index 8. Its value #FFA800 at id 3 also appears in Flower Basket at id 8.
     */
    public static Album rainbow() {
        Album n = new Album();
        Page p = new Page();
        n.name = "Rainbow";
        p.id = 0;
        p.name = "#BD0FE0";
        n.getPages().add(p);
        Page p1 = new Page();
        p1.id = 1;
        p1.name = "#FEF200";
        n.getPages().add(p1);
        Page p2 = new Page();
        p2.id = 2;
        p2.name = "#4990E2";
        n.getPages().add(p2);
        Page p3 = new Page();
        p3.id = 3;
        p3.name = "#FFA800";
        n.getPages().add(p3);
        Page p4 = new Page();
        p4.id = 4;
        p4.name = "#4FE3C1";
        n.getPages().add(p4);
        Page p5 = new Page();
        p5.id = 5;
        p5.name = "#FB7105";
        n.getPages().add(p5);
        Page p6 = new Page();
        p6.id = 6;
        p6.name = "#B9E986";
        n.getPages().add(p6);
        Page p7 = new Page();
        p7.id = 7;
        p7.name = "#F62401";
        n.getPages().add(p7);
        Page p8 = new Page();
        p8.id = 8;
        p8.name = "#61F847";
        n.getPages().add(p8);
        // As with every factory here, the caller gets the only reference to this new Album; shared
        // instances come only from getPalettes.
        return n;
    }
}
