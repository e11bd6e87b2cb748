package com.hi.contacts.services.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contains the result of a duplication detection operation (often consisting of
 * a list of duplicate groups)
 */
public final class DuplicateDetectionResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private final List<DuplicateGroup> _duplicateGroups;
    private final int _skippedRecords;

    /**
     * The list is stored without a copy, so the caller must not change it afterwards.
     */
    public DuplicateDetectionResult(List<DuplicateGroup> duplicateGroups, int skippedRecords) {
        _duplicateGroups = duplicateGroups;
        _skippedRecords = skippedRecords;
    }

    public int getDuplicateGroupCount() {
        return _duplicateGroups.size();
    }

    public DuplicateGroup getDuplicateGroup(int index) {
        return _duplicateGroups.get(index);
    }

    public int getSkippedRecords() {
        return _skippedRecords;
    }

    /**
     * Pairs within each group are sorted first, because group comparison uses toString, which then
     * becomes stable.
     */
    public DuplicateDetectionResult sorted() {
        final ArrayList<DuplicateGroup> groups = new ArrayList<DuplicateGroup>(_duplicateGroups.size());
        for (final DuplicateGroup group : _duplicateGroups) {
            groups.add(group.sorted());
        }
        // Reverse order puts groups with the most pairs first.
        Collections.sort(groups, Collections.reverseOrder());
        return new DuplicateDetectionResult(groups, _skippedRecords);
    }
    
    /**
     * This method generates a map which contains the unique records in each groups
     * @return a map from group name to the group's records, keyed by record id
     */
    public Map<String, Map<String, Object []>> getUniqeRecordsInGroups() {
        Map<String, Map<String, Object []>> groupsDataMap = new HashMap<String, Map<String, Object[]>>();

        for (DuplicateGroup duplicateGroup : _duplicateGroups) {
            int duplicatePairCount = duplicateGroup.getDuplicatePairCount();

            Map<String, Object[]> uniqueRecordsInGroup = new HashMap<String, Object[]>();

            // A record appearing in several pairs is kept once per group, keyed by its id; a later
            // pair overwrites earlier data for the same id.
            for (int i = 0; i < duplicatePairCount; i++) {
                DuplicatePair duplicatePair = duplicateGroup.getDuplicatePair(i);

                // Pairs built without ids all map under the null key, so only one record per side
                // survives.
                uniqueRecordsInGroup.put(duplicatePair.getRecordId1(), duplicatePair.getRecordData1());
                
                // Add record2 to the unique records of the group
                uniqueRecordsInGroup.put(duplicatePair.getRecordId2(), duplicatePair.getRecordData2());
            }

            // Groups sharing a name overwrite one another, keeping the last.
            groupsDataMap.put(duplicateGroup.getName(), uniqueRecordsInGroup);
        }
        return groupsDataMap;
    }
}
