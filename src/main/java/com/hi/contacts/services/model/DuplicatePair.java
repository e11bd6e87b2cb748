package com.hi.contacts.services.model;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Represents a pair of duplicates, typically contained in a
 * {@link DuplicateGroup} object.
 */
public final class DuplicatePair implements Comparable<DuplicatePair>, Serializable {

    private static final long serialVersionUID = 1L;

    private final Object[] _recordData1;
    private final Object[] _recordData2;
    private final String _recordId1;
    private final String _recordId2;
    private final int _similarityScore;

    /**
     * Constructs a duplicate pair without any record IDs.
     *
     * @param recordData1
     *            data of the first record
     * @param recordData2
     *            data of the second record
     * @param similarityScore
     *            the similarity score of the two records
     */
    public DuplicatePair(Object[] recordData1, Object[] recordData2, int similarityScore) {
        // The record ids stay null, which matters to code keying records by id.
        this(null, recordData1, null, recordData2, similarityScore);
    }

    /**
     * Constructs a duplicate pair with record IDs.
     */
    public DuplicatePair(String recordId1, Object[] recordData1, String recordId2, Object[] recordData2,
            int similarityScore) {
        // The arrays are stored as passed, not copied.
        _recordData1 = recordData1;
        _recordId1 = recordId1;
        _recordData2 = recordData2;
        _recordId2 = recordId2;
        _similarityScore = similarityScore;
    }

    /**
     * The similarity score of the two records.
     *
     * @return the similarity score
     */
    public int getSimilarityScore() {
        return _similarityScore;
    }

    public Object[] getRecordData1() {
        return _recordData1;
    }

    public Object[] getRecordData2() {
        return _recordData2;
    }

    public String getRecordId1() {
        return _recordId1;
    }

    public String getRecordId2() {
        return _recordId2;
    }

    @Override
    public String toString() {
        // The ids are left out of this text, so two pairs with equal data compare as equal even
        // with different ids.
        return "DuplicatePair[score=" + _similarityScore + ",record1=" + Arrays.toString(_recordData1) + ",record2="
                + Arrays.toString(_recordData2) + "]";
    }

    @Override
    public int compareTo(DuplicatePair o) {
        // Plain subtraction can overflow if scores span more than the int range, giving the wrong
        // sign.
        int diff = getSimilarityScore() - o.getSimilarityScore();
        if (diff == 0) {
            // if similarity scores are equal, compare their string
            // representations
            return toString().compareTo(o.toString());
        }
        return diff;
    }

    public DuplicatePair sorted() {
        final String str1 = Arrays.toString(_recordData1);
        final String str2 = Arrays.toString(_recordData2);
        // Ordering by text of the data makes (A,B) and (B,A) identical after sorting, e.g. "[a]"
        // goes before "[b]". Ids move with their data.
        if (str1.compareTo(str2) > 0) {
            return new DuplicatePair(_recordId2, _recordData2, _recordId1, _recordData1, _similarityScore);
        } else {
            // Already in order, so the same instance is returned rather than a copy.
            return this;
        }
    }
}
