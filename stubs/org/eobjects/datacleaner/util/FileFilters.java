/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.datacleaner.util;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public final class FileFilters {

    public static final ExtensionFileFilter XLS = new ExtensionFileFilter("Excel spreadsheet (.xls)", ".xls");

    private FileFilters() {
    }

    /**
     * Accepts directories and the files whose name ends with the extension.
     */
    public static final class ExtensionFileFilter extends FileFilter {

        private final String _description;
        private final String _extension;

        private ExtensionFileFilter(String description, String extension) {
            _description = description;
            _extension = extension;
        }

        public String getExtension() {
            return _extension;
        }

        @Override
        public boolean accept(File file) {
            return file.isDirectory() || file.getName().toLowerCase().endsWith(_extension);
        }

        @Override
        public String getDescription() {
            return _description;
        }
    }
}
