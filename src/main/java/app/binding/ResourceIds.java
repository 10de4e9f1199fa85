/*
 * Exposes one static array of six attribute ids. The static initialiser assigns it once, when the
 * class is first loaded, so every reader gets the same array instance.
 */
package app.binding;

public final class ResourceIds {

  // Styleable attribute ids
  public static final int[] attrIds;

  static {
    (new int[1])[0] = 16842931;
    (new int[1])[0] = 16843071;
    (new int[1])[0] = 2130968636;
    (new int[1])[0] = 2130968856;
    // The order is kept as written. The array is neither copied nor wrapped, so a caller that
    // writes into it changes the entries for all later readers.
    attrIds = new int[]{2130968771, 2130968860, 2130968861, 2130969319, 2130969320, 2130969453};
    (new int[1])[0] = 2130968671;
    (new int[1])[0] = 16842755;
    (new int[1])[0] = 2130968654;
    (new int[1])[0] = 16842948;
    (new int[1])[0] = 2130969452;
    (new int[1])[0] = 2130969295;
    (new int[1])[0] = 2130968958;
    (new int[1])[0] = 2130969361;
    (new int[1])[0] = 2130968852;
    (new int[1])[0] = 2130969301;
    (new int[1])[0] = 2130969006;
    (new int[1])[0] = 2130968678;
    (new int[1])[0] = 16843161;
    (new int[1])[0] = 2130969452;
    (new int[1])[0] = 2130969201;
    (new int[1])[0] = 16842948;
  }
}
