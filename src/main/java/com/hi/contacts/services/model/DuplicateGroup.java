/*
 * Holds a named list of duplicate pairs and orders groups by pair count. sorted builds a new group
 * in which each pair's two records are put in string order and the pairs are sorted by score.
 * DuplicateDetectionResult.sorted calls sorted on every group and then sorts the groups with
 * reverseOrder, so groups with more pairs come first.
 */
package com.hi.contacts.services.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Represents a group of duplicates.
 */
public final class DuplicateGroup implements Comparable<DuplicateGroup>, Serializable {

    private static final long serialVersionUID = 1L;

    private final List<DuplicatePair> _duplicatePairs;
    private final String _name;

    public DuplicateGroup(String name, List<DuplicatePair> duplicatePairs) {
        _name = name;
        // The list is kept as given, not copied. With the varargs constructor it is an
        // Arrays.asList view, so later writes to the caller's array show up in this group.
        _duplicatePairs = duplicatePairs;
    }

    public DuplicateGroup(String name, DuplicatePair ... duplicatePairs) {
        this(name, Arrays.asList(duplicatePairs));
    }

    public String getName() {
        return _name;
    }

    public int getDuplicatePairCount() {
        return _duplicatePairs.size();
    }

    public DuplicatePair getDuplicatePair(int index) {
        return _duplicatePairs.get(index);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DuplicateGroup[");
        if (_name != null) {
            sb.append(_name);
            sb.append(": ");
        }
        // The counter only decides whether a comma goes before a pair. A null name drops both the
        // name and its colon.
        int i = 0;
        for (final DuplicatePair pair : _duplicatePairs) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(pair.toString());
            i++;
        }
        return sb.append("]").toString();
    }

    @Override
    public int compareTo(DuplicateGroup o) {
        // Subtracting two non-negative list sizes cannot overflow. For example, groups with 3 and
        // 5 pairs give -2, so the smaller group ranks first. Equal counts fall back to comparing
        // the toString text, which includes every pair's record data.
        int diff = getDuplicatePairCount() - o.getDuplicatePairCount();
        if (diff == 0) {
            return toString().compareTo(o.toString());
        }
        return diff;
    }

    public DuplicateGroup sorted() {
        final List<DuplicatePair> pairs = new ArrayList<DuplicatePair>(_duplicatePairs.size());
        for (final DuplicatePair pair : _duplicatePairs) {
            pairs.add(pair.sorted());
        }
        // The pairs sort by ascending similarity score, then by their toString text. Because each
        // pair was normalised first, the result does not depend on which record was stored first.
        Collections.sort(pairs);
        return new DuplicateGroup(_name, pairs);
    }
}
