package com.brarorix.portal.utility;

import androidx.core.content.FileProvider;

/**
 * Application-specific {@link FileProvider} subclass.
 */
public class GenericFileProvider extends FileProvider {
}
