// Stand-in for the Basic4Android runtime's List: an ArrayList of any values.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List {
    private ArrayList<Object> items;

    public void Initialize() {
        items = new ArrayList<>();
    }

    public void Add(Object item) {
        items.add(item);
    }

    public Object Get(int index) {
        return items.get(index);
    }

    public int getSize() {
        return items.size();
    }

    public void Clear() {
        items.clear();
    }

    public void RemoveAt(int index) {
        items.remove(index);
    }

    public void InsertAt(int index, Object item) {
        items.add(index, item);
    }
}
