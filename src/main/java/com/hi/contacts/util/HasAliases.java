package com.hi.contacts.util;

import java.util.List;

/**
 * Something that is known by other names too, e.g. column headings that mean the same.
 */
public interface HasAliases {

    public List<String> getAliases();
}
