/*
 * Sets up one shared resource reader and string table at class load. It builds metadata sources
 * for the main phone-number data, the short-number data and the alternate formats, each from its
 * own resource path and an integer argument, and all three share that reader and table.
 */
package phonenumber.metadata;

import loader.ResourceReader;
import loader.StringTable;

import source.MetadataResource;
import source.MetadataSource;

public final class PhoneMetadataHolder {
    public static final PhoneMetadataHolder INSTANCE = new PhoneMetadataHolder();
    public final ResourceReader resourceReader = new ResourceReader();
    public final StringTable stringTable = new StringTable();
    public final MetadataResource phoneMetadataResource = new MetadataResource("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto");

    public PhoneMetadataHolder() {
        // Field initializers run before this body, so the shared table, the reader and the main
        // resource already exist here.
        new MetadataSource(phoneMetadataResource, stringTable, resourceReader, 0);
        MetadataResource shortNumberResource = new MetadataResource("/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto");
        new MetadataSource(shortNumberResource, stringTable, resourceReader, 2);
        MetadataResource alternateFormatsResource = new MetadataResource("/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto");
        new MetadataSource(alternateFormatsResource, stringTable, resourceReader, 1);
    }
}
