/*
 * Writes one result through DuplicateDetectionResultUpdateScript via executeUpdate into an Excel
 * data context and into an H2 JDBC data context. Each file or table is then read back with POI or
 * plain JDBC. The rows are sorted before comparing with EXPECTED, since the tests do not check
 * their order.
 */
package com.hi.contacts.export;

import static org.junit.Assert.assertEquals;

import com.hi.contacts.services.model.DuplicateDetectionResult;
import com.hi.contacts.services.model.DuplicateGroup;
import com.hi.contacts.services.model.DuplicatePair;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.eobjects.analyzer.connection.JdbcDatastore;
import org.eobjects.analyzer.connection.UpdateableDatastoreConnection;
import org.eobjects.metamodel.UpdateableDataContext;
import org.eobjects.metamodel.excel.ExcelDataContext;
import org.junit.Test;

/**
 * The two exports of the duplicate viewer: one row per unique record per group, into an .xls file
 * and into an H2 staging table.
 */
public class DuplicateDetectionResultUpdateScriptTest {

    /**
     * These names follow the "Group name" and "Record id" columns in each exported row.
     */
    private static final String[] COLUMNS = { "Name", "Country" };
    /**
     * Rows are written as group|id|Name|Country and kept in sorted order; the null country of
     * record 4 is printed as "null" by both readers.
     */
    private static final List<String> EXPECTED = Arrays.asList("Group 1|1|Anders|DK", "Group 1|2|Anders J|DNK",
            "Group 2|3|Jan|NL", "Group 2|4|Jan v|null", "Group 2|5|Jano|NL");

    /**
     * Built in the constructor; JUnit makes a new test instance for each test method.
     */
    private final DuplicateDetectionResult result;

    public DuplicateDetectionResultUpdateScriptTest() {
        final Object[] r1 = { "Anders", "DK" };
        final Object[] r2 = { "Anders J", "DNK" };
        final Object[] r3 = { "Jan", "NL" };
        final Object[] r4 = { "Jan v", null };
        final Object[] r5 = { "Jano", "NL" };
        // Group 2 has three pairs that refer to records 3 and 4, 3 and 5, and 4 and 5: six
        // references but three unique records. Together with the two records of group 1, that
        // gives the five expected rows.
        result = new DuplicateDetectionResult(Arrays.asList(
                new DuplicateGroup("Group 1", new DuplicatePair("1", r1, "2", r2, 80)),
                new DuplicateGroup("Group 2", new DuplicatePair("3", r3, "4", r4, 75),
                        new DuplicatePair("3", r3, "5", r5, 72), new DuplicatePair("4", r4, "5", r5, 71))), 0);
    }

    private void export(UpdateableDataContext dataContext) {
        // The script is given the same data context that executes it.
        dataContext.executeUpdate(new DuplicateDetectionResultUpdateScript(COLUMNS, result, dataContext));
    }

    @Test
    public void exportsToExcel() throws Exception {
        // A fresh temporary directory, so no file exists there before the export.
        final File file = new File(Files.createTempDirectory("export").toFile(), "duplicates.xls");
        export(new ExcelDataContext(file));

        final List<String> rows = new ArrayList<String>();
        try (HSSFWorkbook workbook = new HSSFWorkbook(new FileInputStream(file))) {
            assertEquals(1, workbook.getNumberOfSheets());
            final Sheet sheet = workbook.getSheetAt(0);
            for (Row row : sheet) {
                final StringBuilder sb = new StringBuilder();
                // A missing cell appends a null String, which StringBuilder writes as "null",
                // matching the empty country.
                for (int i = 0; i < 4; i++) {
                    sb.append(i == 0 ? "" : "|").append(
                            row.getCell(i) == null ? null : row.getCell(i).getStringCellValue());
                }
                rows.add(sb.toString());
            }
        }
        // The header comes out first and is removed before sorting, so it is not sorted in with
        // the data rows.
        assertEquals("Group name|Record id|Name|Country", rows.remove(0));
        Collections.sort(rows);
        assertEquals(EXPECTED, rows);
    }

    @Test
    public void exportsToStagingTable() throws Exception {
        // An H2 file database in a fresh temporary directory, opened again below with a separate
        // JDBC connection.
        final String url = "jdbc:h2:" + Files.createTempDirectory("staging") + File.separator + "dedup";
        final JdbcDatastore datastore = new JdbcDatastore("dedup", url, "org.h2.Driver", "SA", "", true);
        final UpdateableDatastoreConnection con = datastore.openConnection();
        // The connection is closed in finally, even when the export throws, before the table is
        // read through a new connection.
        try {
            export(con.getUpdateableDataContext());
        } finally {
            con.close();
        }

        final List<String> rows = new ArrayList<String>();
        try (Connection connection = DriverManager.getConnection(url, "SA", "");
                ResultSet rs = connection.createStatement().executeQuery(
                        "SELECT \"Group name\", \"Record id\", \"Name\", \"Country\" FROM \"duplicates\"")) {
            while (rs.next()) {
                // A null column value is concatenated as "null", just like the Excel reader's
                // output.
                rows.add(rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getString(3) + "|" + rs.getString(4));
            }
        }
        Collections.sort(rows);
        assertEquals(EXPECTED, rows);
    }
}
