package app.priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

/**
 * Maps each Priority to a fixed integer value and back.
 */
public abstract class PriorityMapping {
  /**
   * Filled only by the static block below from priorityToValue, so both maps always hold the same
   * three pairs in reverse.
   */
  public static final SparseArray<Priority> valueToPriority = new SparseArray<>();
  public static final HashMap<Priority, Integer> priorityToValue = new HashMap<>();

  static {
    priorityToValue.put(Priority.DEFAULT, 0);
    priorityToValue.put(Priority.VERY_LOW, 1);
    priorityToValue.put(Priority.HIGHEST, 2);
    for (Priority priority : priorityToValue.keySet()) {
      // append is used because the keys are small distinct ints; a duplicate value here would map
      // to only one Priority.
      valueToPriority.append(priorityToValue.get(priority), priority);
    }
  }

  public static int toValue(Priority priority) {
    Integer value = priorityToValue.get(priority);
    if (value != null) {
      return value.intValue();
    }
    // Reached only for a Priority added to the enum without an entry above, or for null.
    throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
  }

  public static Priority fromValue(int value) {
    final Priority priority = valueToPriority.get(value);
    if (priority != null) {
      return priority;
    }
    // Any int outside 0, 1 and 2 ends up here.
    throw new IllegalArgumentException("Unknown Priority for value " + value);
  }
}
