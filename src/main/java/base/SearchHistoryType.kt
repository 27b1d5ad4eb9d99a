package base

import com.google.gson.reflect.TypeToken

/**
 * The stored search history's type for Gson: a list of records.
 */
class SearchHistoryType : TypeToken<ArrayList<ActionItem>>()
