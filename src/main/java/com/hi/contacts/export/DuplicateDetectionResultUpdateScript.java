package com.hi.contacts.export;

import com.hi.contacts.services.model.DuplicateDetectionResult;

import java.util.Map;

import org.eobjects.metamodel.UpdateCallback;
import org.eobjects.metamodel.UpdateScript;
import org.eobjects.metamodel.UpdateableDataContext;
import org.eobjects.metamodel.util.CollectionUtils;

/**
 * Writes the unique records of each duplicate group of a {@link DuplicateDetectionResult} into one
 * table: group name, record id, then the record's values.
 */
public class DuplicateDetectionResultUpdateScript implements UpdateScript {

    public static final String TABLE_NAME = "duplicates";

    private final String[] _columnNames;
    private final DuplicateDetectionResult _result;

    /**
     * @param dataContext the data context the script will be run on; the script writes only through
     *            the callback it is given
     */
    public DuplicateDetectionResultUpdateScript(String[] columnNames, DuplicateDetectionResult result,
            UpdateableDataContext dataContext) {
        _columnNames = columnNames;
        _result = result;
    }

    @Override
    public void run(UpdateCallback callback) {
        // Two fixed columns precede the record columns. For example, 3 record columns give a
        // 5-column table.
        final String[] tableColumnNames = CollectionUtils.array(new String[] { "Group name", "Record id" },
                _columnNames);
        // The table is created before any insert, because every insert targets it by name.
        callback.createTable(TABLE_NAME, tableColumnNames);

        for (Map.Entry<String, Map<String, Object[]>> group : _result.getUniqeRecordsInGroups().entrySet()) {
            for (Map.Entry<String, Object[]> record : group.getValue().entrySet()) {
                // Columns that the record does not fill stay null.
                final Object[] values = new Object[tableColumnNames.length];
                values[0] = group.getKey();
                values[1] = record.getKey();
                final Object[] recordData = record.getValue();
                // At most one value per record column is copied. A longer record loses its extra
                // values, e.g. 4 values into 3 columns copies 3, and a shorter record leaves
                // trailing nulls.
                System.arraycopy(recordData, 0, values, 2, Math.min(recordData.length, _columnNames.length));
                callback.insertInto(TABLE_NAME, values);
            }
        }
    }
}
