/*
 * Maps a numeric weather code to the drawable resource of its icon.
 */
package app.field.thumbnail;

import ru.ralvovia.digitalagro.R;

public final class WeatherIcons {
   public static final WeatherIcons INSTANCE;

   private WeatherIcons() {
   }

   public final int getIconResource(int code) {
      // Tests run top to bottom and the first match wins. A code that matches none of them, such
      // as 0, 13 or 31, gets ic_sun.
      return 4 <= code && 12 >= code?
              R.drawable.ic_sun_rain: code == 27 || code == 28 || code == 30?
              R.drawable.ic_rains: code == 23 || code == 25 || code == 33?
              R.drawable.ic_rain: code == 24 || code == 26 || code == 29 || code == 32 || code == 35?
              R.drawable.ic_snow: 16 <= code && 22 >= code?
              R.drawable.ic_clouds: R.drawable.ic_sun;
   }

   static {
      INSTANCE = new WeatherIcons();
   }
}
