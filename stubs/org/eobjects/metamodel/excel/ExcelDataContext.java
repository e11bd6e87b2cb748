/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.metamodel.excel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.eobjects.metamodel.UpdateCallback;
import org.eobjects.metamodel.UpdateScript;
import org.eobjects.metamodel.UpdateableDataContext;

/**
 * An .xls workbook as a data context: a sheet per table, the first row holding
 * the column names. Written through Apache POI.
 */
public class ExcelDataContext implements UpdateableDataContext {

    private final File _file;

    public ExcelDataContext(File file) {
        _file = file;
    }

    @Override
    public void executeUpdate(UpdateScript script) {
        try (HSSFWorkbook workbook = openWorkbook()) {
            script.run(new UpdateCallback() {
                @Override
                public void createTable(String tableName, String[] columnNames) {
                    final Sheet sheet = workbook.createSheet(tableName);
                    addRow(sheet, columnNames);
                }

                @Override
                public void insertInto(String tableName, Object[] values) {
                    final Sheet sheet = workbook.getSheet(tableName);
                    if (sheet == null) {
                        throw new IllegalArgumentException("No such table: " + tableName);
                    }
                    addRow(sheet, values);
                }
            });
            try (OutputStream out = new FileOutputStream(_file)) {
                workbook.write(out);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + _file, e);
        }
    }

    /**
     * Only .xls is handled here, through HSSF, unlike MetaModel, which also handles .xlsx.
     */
    private HSSFWorkbook openWorkbook() throws IOException {
        if (!_file.exists()) {
            return new HSSFWorkbook();
        }
        try (InputStream in = new FileInputStream(_file)) {
            return new HSSFWorkbook(in);
        }
    }

    private static void addRow(Sheet sheet, Object[] values) {
        final Row row = sheet.createRow(sheet.getPhysicalNumberOfRows());
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                // Every value that is not null becomes a text cell here, whereas MetaModel's own
                // Excel data context writes numbers, booleans and dates as typed cells.
                row.createCell(i).setCellValue(String.valueOf(values[i]));
            }
        }
    }
}
