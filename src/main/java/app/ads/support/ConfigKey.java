package app.ads.support;

/**
 * Preference keys of the ad settings. mainsee picks the ad network; the others hold Google's ad
 * unit ids.
 */
public enum ConfigKey {
    mainsee, mainmain_nativ, mainmain_ban, mainmain_inter, mainmain_banrect;

    /** The preference key, the same word as the constant. */
    public final String key = name();
}
