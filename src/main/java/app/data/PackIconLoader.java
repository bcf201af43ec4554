/*
 * Reads the asset named by the version, such as 2/PackIcons.txt, and writes each listed icon onto
 * the pack with that exact name. It then sets every pack's wordCount to the size of its getPending
 * list.
 */
package app.data;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.AppDatabase;

public final class PackIconLoader {
  public static void loadPackIcons(AppDatabase database, Activity activity, int version) {
    String fileName = version + "/PackIcons.txt";
    ArrayList<String> packIcons = new ArrayList();
    BufferedReader reader = null;

    try {
      reader = new BufferedReader(new InputStreamReader(activity.getAssets().open(fileName)));

      String line;
      while ((line = reader.readLine()) != null) {
        packIcons.add(line);
      }
    } catch (IOException e) {
      // A missing or unreadable asset leaves only the lines read so far.
    } finally {
      try {
        if (reader != null) reader.close();
      } catch (IOException e) {
      }
    }

    String[] packIconsArr = (String[]) packIcons.toArray(new String[packIcons.size()]);

    for (String packIcon : packIconsArr) {
      // Each line is name,icon, where a | in the name stands for a comma. For example, Food|Drink,
      // bowl sets icon bowl on pack Food,Drink. Lines without a comma are skipped and extra fields
      // are ignored.
      String[] data = packIcon.split(",");
      if (data.length >= 2) {
        String packName = data[0].trim().replace("|", ",");
        String packIconName = data[1].trim();
        database.getPackDao().renamePack(packName, packIconName);
      }
    }

    // Runs after all the icon writes and covers every pack, including packs the file does not
    // list.
    for (Pack pack : database.getPackDao().getAllPacks()) {
      List<WordScore> scores = database.getWordPackDao().getPending(pack.id);
      database.getPackDao().updatePackOrder(pack.id, scores.size());
    }
  }
}
