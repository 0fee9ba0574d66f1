/*
 * Fills, once at class load, a table indexed by MapProviderType ordinal: Mapbox maps to 1,
 * MapTiler to 2, MapLibre to 3, and every other constant stays 0.
 */
package app.map.provider;

import mapprovider.MapProviderType;

/**
 * Ordinal lookup table used when switching over {@link MapProviderType}.
 */
public abstract class MapProviderMapping {
    public static final int[] $SwitchMap$mapprovider$MapProviderType = new int[MapProviderType.values().length];

    static {
        // Each entry has its own try, so a NoSuchFieldError skips only that entry.
        try {
            $SwitchMap$mapprovider$MapProviderType[MapProviderType.Mapbox.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$mapprovider$MapProviderType[MapProviderType.MapTiler.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$mapprovider$MapProviderType[MapProviderType.MapLibre.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
