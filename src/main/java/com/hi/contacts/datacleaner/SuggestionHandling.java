package com.hi.contacts.datacleaner;

/**
 * What a transformer does with the suggestions of a service: keep the top one, or output each as
 * a row of its own.
 */
public enum SuggestionHandling {
    /**
     * TOP_SUGGESTION yields one output per input; SUGGESTIONS_AS_ROWS yields one per suggestion.
     */
    TOP_SUGGESTION, SUGGESTIONS_AS_ROWS
}
