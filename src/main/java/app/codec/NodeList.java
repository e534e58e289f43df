package app.codec;

import java.util.ArrayList;

/**
 * 
 * NodeList class models a collection of {@link CalendarDay} objects.
 *   
 */

public class NodeList {



    /**
     * Collection of {@link CalendarDay} objects.
     */
    public ArrayList items;

    /**
     * Head of this NodeList, built from its first and last elements on first request.
     */
    public CalendarDay cachedHead;

    /**
     * Constructor.
     * 
     */
    public NodeList() {
        this.items = new ArrayList<>();
        this.cachedHead = null;
    }

    /**
     * Constructor.
     * 
     * @param day {@link CalendarDay} object
     * 
     * @requires day != null;
     * 
     * @effects add day to this NodeList
     * 
     */    
    public NodeList(CalendarDay day) {
        this();
        add(day);
    }

    /**
     * Constructor.
     * 
     * @param days an array of {@link CalendarDay} objects
     * 
     * @requires days != null;
     * 
     * @effects add elements of days to this NodeList
     * 
     */       
    public NodeList(CalendarDay[] days) {
        this();
        addAll(days);
    }

    /**
     * Constructor.
     * 
     * @param otherList a NodeList object
     * 
     * @requires otherList != null;
     * 
     * @effects add elements of otherList to this NodeList
     * 
     */  
    public NodeList(NodeList otherList) {
        this();
        addList(otherList);
    }

    /**
     * Constructor.
     * 
     * @param nodeListArray an array of NodeList objects
     * 
     * @requires nodeListArray != null;
     * 
     * @effects add each element of nodeListArray to this NodeList
     * 
     */       
    public NodeList(NodeList[] nodeListArray) {
        this();
        addSets(nodeListArray);
    }

    /**
     * Tests whether a given object is equal to this NodeList.
     * 
     * @param o an object
     * 
     * @return true, if o is a NodeList with an equal head and the same elements in the same order
     * 
     * @throws ClassCastException if o is not of this class
     * 
     */
    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;
        if (!this.getClass().equals(o.getClass()))
            throw new ClassCastException(TextDecoder.decode("\u02f9\u0305\u0309\u02f5\u0300\u0307\u02bc\u02bd\u02b4\u02f7\u02f5\u0302\u0302\u0303\u0308\u02b4\u02f6\u02f9\u02b4\u02fd\u0302\u030a\u0303\u02ff\u02f9\u02f8\u02b4\u030b\u02fd\u0308\u02fc\u02b4\u0302\u0303\u0302\u02c1\u02e8\u02fd\u0301\u02f9\u0306\u02f5\u0302\u02fb\u02f9\u02b4\u0304\u02f5\u0306\u02f5\u0301\u02f9\u0308\u02f9\u0306",
                    '\u00dc', '\u0002'));
        NodeList other = (NodeList) o;
        CalendarDay head1 = this.getHead();
        CalendarDay head2 = other.getHead();
        if (!(head1 == null && head2 == null)) {
            if (head1 == null || head2 == null) return false;
            if (!this.getHead().equals(other.getHead())) return false;
        }
        CalendarDay[] thisSet = this.toArray();
        CalendarDay[] otherSet = other.toArray();
        if (thisSet == null && otherSet == null)
            return true;
        if (thisSet == null || otherSet == null)
            return false;

        if (thisSet.length != otherSet.length) return false;
        

        for (int i = 0; i < thisSet.length; i++) {
            CalendarDay node = thisSet[i];

            if (!node.equals(otherSet[i])) return false;
        }
        return true;
    }

    /**
     * Converts this NodeList to {@link CalendarDay} array.
     * 
     * @return an array of {@link CalendarDay} objects from this NodeList object
     * 
     */
    public CalendarDay[] toArray() {
        ArrayList items = this.items;
        CalendarDay[] nodeArray = (CalendarDay[]) items.toArray(new CalendarDay[0]);
        return nodeArray;
    }

    /**
     * Returns the head of this NodeList object, built from its first element and
     * the date of its last element and cached afterwards.
     * 
     * @return the head, or null if this NodeList has no elements and no head was built yet
     * 
     */
    public CalendarDay getHead() {
        if (this.cachedHead == null) {
            ArrayList items = this.items;
            if (items == null || this.items.size() < 1)
                return null;
            CalendarDay currentHead = (CalendarDay) items.get(0);
            DateKey lastDateKey = ((CalendarDay) this.items.get(this.items.size() - 1)).getFirstDate();
            this.cachedHead = new CalendarDay(currentHead, lastDateKey);
        }
        return this.cachedHead;
    }
}
