/*
 * Process-wide holder of static values: mutable strings for the current user's profile and sign-up
 * settings, fixed lookup tables for the week-day and health-calculator screens, three shared
 * lists, and a policy page address. The class is abstract and has no instance members, so it is
 * only used through its statics. The mutable fields start empty, except selectedValue, which
 * starts null. They keep whatever a caller last assigned until the process ends, and nothing here
 * synchronizes or persists them. The three calculator arrays are parallel: one index gives a
 * calculator's title, icon and embed markup, so all three must keep the same order and a length of
 * eleven.
 */
package com.zaldeto.arccustomerapp.utils;

import com.ydl.world88.R;

import java.util.ArrayList;

public abstract class AppConstants {

    /**
     * Starts null, unlike the other strings here, so readers must check for null before calling
     * methods on it.
     */
    public static String selectedValue;
    /**
     * Profile fields start as empty strings rather than null, so callers can concatenate or
     * compare them before any profile is loaded, and an empty value means unset.
     */
    public static String firstName = "";
    public static String lastName = "";
    public static String email = "";
    public static String phone = "";
    public static String address = "";
    public static String city = "";
    public static String state = "";
    public static String zipCode = "";
    public static String country = "";
    public static String gender="";
    /**
     * These look like flags but are held as strings, so checks have to compare text; the empty
     * default is unequal to both "true" and "false".
     */
    public static String canSignUp = "";
    public static String isReferenceCodeCompulsory = "";
    public static String isWhatsAppReferenceCode = "";
    /**
     * Like the other mutable fields here, these stay empty until assigned and then remain set for
     * the life of the process.
     */
    public static String referralCodeUrl = "";
    public static String campaignId = "";
    /**
     * Index 0 is Sunday, so a java.util.Calendar DAY_OF_WEEK value, where Sunday is 1, needs 1
     * subtracted before it indexes this array; the reference is final but the elements can still
     * be reassigned.
     */
    public static final String[] weekDayNames = {
            "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"
    };
    /**
     * Titles in display order, where entry i belongs with calculatorIconIds[i] and
     * calculatorEmbedHtml[i], so index 6 is the water-intake calculator in all three. The trailing
     * comma adds no element, so the length stays eleven.
     */
    public static final String[] calculatorNames = {
            "BMI Calculator - Body Mass Index",
            "Body Fat Calculator",
            "Ideal Weight Calculator",
            "Lean Body Mass Calculator",
            "Body Shape Calculator",
            "Caffeine Calculator",
            "Water Intake Calculator",
            "Sleep Calculator",
            "Egg boiling calculator",
            "Pregnancy Weight Gain Calculator",
            "Period Calculator",

    };
    /**
     * Drawable resource ids for the same eleven calculators in the same order as calculatorNames.
     * Adding a calculator means adding an entry at the same index here and in both other arrays,
     * or a lookup returns the wrong icon or runs past the end.
     */
    public static final int[] calculatorIconIds = {
            R.drawable.bmi, R.drawable.body_fat, R.drawable.ideal_weight, R.drawable.lean_body_weight,
            R.drawable.body_shape, R.drawable.caffeine, R.drawable.water_intake, R.drawable.sleep, R.drawable.egg_boiling,
            R.drawable.pregnancy, R.drawable.period
    };
    /**
     * Each entry is an HTML fragment in which a div's data-calculator attribute selects the
     * calculator. A header repeats the title from calculatorNames and a footer shows a logo,
     * followed by an async script tag that loads the provider's SDK to render it. Rendering the
     * markup loads that script and logo from remote hosts.
     */
    public static final String[] calculatorEmbedHtml = {
            "<div class=\"omni-calculator\" data-calculator=\"health/bmi\" data-width=\"100%\" data-config='{}' data-currency=\"INR\" data-show-row-controls=\"false\" data-version=\"3\" data-t=\"1544637709345\">\n" +
                    "  <div class=\"omni-calculator-header\">BMI Calculator - Body Mass Index</div>\n" +
                    "  <div class=\"omni-calculator-footer\">\n" +
                    "  <img src=\"https://cdn.omnicalculator.com/embed/omni-calculator-logo-long.svg\" />\n" +
                    "  </div>\n" +
                    "</div>\n" +
                    "<script async src=\"https://cdn.omnicalculator.com/sdk.js\"></script>",
            "<div class=\"omni-calculator\" data-calculator=\"health/body-fat\" data-width=\"100%\" data-config='{}' data-currency=\"INR\" data-show-row-controls=\"false\" data-version=\"3\" data-t=\"1544637850294\">\n" +
                    "  <div class=\"omni-calculator-header\">Body Fat Calculator</div>\n" +
                    "  <div class=\"omni-calculator-footer\">\n" +
                    "  <img alt=\"Omni\" class=\"omni-calculator-logo\" src=\"https://cdn.omnicalculator.com/embed/omni-calculator-logo-long.svg\" />\n" +
                    "  </div>\n" +
                    "</div>\n" +
                    "<script async src=\"https://cdn.omnicalculator.com/sdk.js\"></script>"
            , "<div class=\"omni-calculator\" data-calculator=\"health/ideal-weight\" data-width=\"100%\" data-config='{}' data-currency=\"INR\" data-show-row-controls=\"false\" data-version=\"3\" data-t=\"1544637940785\">\n" +
            "  <div class=\"omni-calculator-header\">Ideal Weight Calculator</div>\n" +
            "  <div class=\"omni-calculator-footer\">\n" +
            "  <img alt=\"Omni\" class=\"omni-calculator-logo\" src=\"https://cdn.omnicalculator.com/embed/omni-calculator-logo-long.svg\" />\n" +
            "  </div>\n" +
            "</div>\n" +
            "<script async src=\"https://cdn.omnicalculator.com/sdk.js\"></script>"
            , "<div class=\"omni-calculator\" data-calculator=\"health/lean-body-mass\" data-width=\"100%\" data-config='{}' data-currency=\"INR\" data-show-row-controls=\"false\" data-version=\"3\" data-t=\"1544637968544\">\n" +
            "  <div class=\"omni-calculator-header\">Lean Body Mass Calculator</div>\n" +
            "  <div class=\"omni-calculator-footer\">\n" +
            "  <img alt=\"Omni\" class=\"omni-calculator-logo\" src=\"https://cdn.omnicalculator.com/embed/omni-calculator-logo-long.svg\" />\n" +
            "  </div>\n" +
            "</div>\n" +
            "<script async src=\"https://cdn.omnicalculator.com/sdk.js\"></script>",
            "<div class=\"omni-calculator\" data-calculator=\"health/body-shape\" data-width=\"100%\" data-config='{}' data-currency=\"INR\" data-show-row-controls=\"false\" data-version=\"3\" data-t=\"1544638000009\">\n" +
                    "  <div class=\"omni-calculator-header\">Body Shape Calculator</div>\n" +
                    "  <div class=\"omni-calculator-footer\">\n" +
                    "  <img alt=\"Omni\" class=\"omni-calculator-logo\" src=\"https://cdn.omnicalculator.com/embed/omni-calculator-logo-long.svg\" />\n" +
                    "  </div>\n" +
                    "</div>\n" +
                    "<script async src=\"https://cdn.omnicalculator.com/sdk.js\"></script>",
            "<div class=\"omni-calculator\" data-calculator=\"health/caffeine\" data-width=\"100%\" data-config='{}' data-currency=\"INR\" data-show-row-controls=\"false\" data-version=\"3\" data-t=\"1544638057331\">\n" +
                    "  <div class=\"omni-calculator-header\">Caffeine Calculator</div>\n" +
                    "  <div class=\"omni-calculator-footer\">\n" +
                    "  <img alt=\"Omni\" class=\"omni-calculator-logo\" src=\"https://cdn.omnicalculator.com/embed/omni-calculator-logo-long.svg\" />\n" +
                    "  </div>\n" +
                    "</div>\n" +
                    "<script async src=\"https://cdn.omnicalculator.com/sdk.js\"></script>",
            "<div class=\"omni-calculator\" data-calculator=\"health/water-intake\" data-width=\"100%\" data-config='{}' data-currency=\"INR\" data-show-row-controls=\"false\" data-version=\"3\" data-t=\"1544638078066\">\n" +
                    "  <div class=\"omni-calculator-header\">Water Intake Calculator</div>\n" +
                    "  <div class=\"omni-calculator-footer\">\n" +
                    "  <img alt=\"Omni\" class=\"omni-calculator-logo\" src=\"https://cdn.omnicalculator.com/embed/omni-calculator-logo-long.svg\" />\n" +
                    "  </div>\n" +
                    "</div>\n" +
                    "<script async src=\"https://cdn.omnicalculator.com/sdk.js\"></script>",
            "<div class=\"omni-calculator\" data-calculator=\"health/sleep\" data-width=\"100%\" data-config='{}' data-currency=\"INR\" data-show-row-controls=\"false\" data-version=\"3\" data-t=\"1544638110848\">\n" +
                    "  <div class=\"omni-calculator-header\">Sleep Calculator</div>\n" +
                    "  <div class=\"omni-calculator-footer\">\n" +
                    "  <img alt=\"Omni\" class=\"omni-calculator-logo\" src=\"https://cdn.omnicalculator.com/embed/omni-calculator-logo-long.svg\" />\n" +
                    "  </div>\n" +
                    "</div>\n" +
                    "<script async src=\"https://cdn.omnicalculator.com/sdk.js\"></script>",
            "<div class=\"omni-calculator\" data-calculator=\"food/egg-boiling\" data-width=\"100*\" data-config='{}' data-currency=\"INR\" data-show-row-controls=\"false\" data-version=\"3\" data-t=\"1544638164137\">\n" +
                    "  <div class=\"omni-calculator-header\">Egg boiling calculator</div>\n" +
                    "  <div class=\"omni-calculator-footer\">\n" +
                    "  <img alt=\"Omni\" class=\"omni-calculator-logo\" src=\"https://cdn.omnicalculator.com/embed/omni-calculator-logo-long.svg\" />\n" +
                    "  </div>\n" +
                    "</div>\n" +
                    "<script async src=\"https://cdn.omnicalculator.com/sdk.js\"></script>",
            "<div class=\"omni-calculator\" data-calculator=\"health/pregnancy-weight-gain\" data-width=\"100%\" data-config='{}' data-currency=\"INR\" data-show-row-controls=\"false\" data-version=\"3\" data-t=\"1544638240523\">\n" +
                    "  <div class=\"omni-calculator-header\">Pregnancy Weight Gain Calculator</div>\n" +
                    "  <div class=\"omni-calculator-footer\">\n" +
                    "  <img alt=\"Omni\" class=\"omni-calculator-logo\" src=\"https://cdn.omnicalculator.com/embed/omni-calculator-logo-long.svg\" />\n" +
                    "  </div>\n" +
                    "</div>\n" +
                    "<script async src=\"https://cdn.omnicalculator.com/sdk.js\"></script>",
            "<div class=\"omni-calculator\" data-calculator=\"health/period\" data-width=\"100%\" data-config='{}' data-currency=\"INR\" data-show-row-controls=\"false\" data-version=\"3\" data-t=\"1544638263907\">\n" +
                    "  <div class=\"omni-calculator-header\">Period Calculator</div>\n" +
                    "  <div class=\"omni-calculator-footer\">\n" +
                    "  <img alt=\"Omni\" class=\"omni-calculator-logo\" src=\"https://cdn.omnicalculator.com/embed/omni-calculator-logo-long.svg\" />\n" +
                    "  </div>\n" +
                    "</div>\n" +
                    "<script async src=\"https://cdn.omnicalculator.com/sdk.js\"></script>"
    };
    /**
     * Raw ArrayLists created once at class load, so every caller sees and mutates the same
     * instances, and this declaration does not fix their element type.
     */
    public static ArrayList savedItems = new ArrayList();
    public static ArrayList pendingItems = new ArrayList();
    public static ArrayList cachedItems = new ArrayList();
    /**
     * Mutable rather than final, so any code can point it at another page; the default is the
     * app's privacy-policy page.
     */
    public static String privacyPolicyUrl = "https://www.app-host.example/privacy-policy/";

}
