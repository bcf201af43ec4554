/*
 * Orders SortableItems by ascending priority, then by ascending sequence on ties; for example
 * priorities 3 and 5 give -2.
 */
package ads;

import java.util.Comparator;

public final class ItemComparator implements Comparator
{
    @Override
    public int compare(Object o, Object o1)
    {
        o = (SortableItem)o;
        o1 = (SortableItem)o1;
        long l = ((SortableItem) (o)).priority - ((SortableItem) (o1)).priority;
        if (l != 0L)
        {
            return (int)l;
        } else
        {
            return (int)(((SortableItem) (o)).sequence - ((SortableItem) (o1)).sequence);
        }
    }

    public ItemComparator()
    {
    }
}
