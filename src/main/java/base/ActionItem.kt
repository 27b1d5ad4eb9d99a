package base

/**
 * One search-history record: the keyword searched. Stored as a JSON list in the search records.
 */
data class ActionItem(val text: String)
