package adapter

/**
 * A list model with an id that stays the same across updates, so the list can keep stable ids.
 */
interface StableItem {
    /**
     * Must stay the same for an item across updates and differ between items, or the list mixes up
     * rows.
     */
    val itemId: Long
}
