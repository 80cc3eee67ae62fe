/*
 * Orders items by `order`, highest first.
 */
package work

import app.model.Item

class TaskPriorityComparator : Comparator<Item> {
    /**
     * Swapping `b` and `a` reverses natural order: orders 0, 2, 1 sort as 2, 1, 0.
     */
    override fun compare(a: Item, b: Item) = compareValues(b.order, a.order)
}
