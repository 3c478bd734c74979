/*
 * Prints the Variables tables to standard output, choosing what to print from the system property
 * named by Variables.CLASS_NUMBER: either every class label followed by every video title paired
 * with its YouTube ID, or the numbered lines of one class.
 */
package info.ixretix.example;

import info.ixretix.utils.Variables;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the lesson tables as the app's screens do. With no class number it prints the class list
 * and the video list; given -Dclass_number=n it prints the lines of class n.
 */
public class LessonTables {
    public static void main(String[] args) {
        // Writes UTF-8 with autoflush on, so non-ASCII table text prints the same whatever the
        // platform's default charset is.
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        Integer classNumber = Integer.getInteger(Variables.CLASS_NUMBER);
        if (classNumber == null) {
            for (String label : Variables.DAYS) {
                out.println(label);
            }
            // VIDEOS_TV sets the loop bound and VIDEOS_YOUTUBE is read at the same index, so the
            // two arrays must pair by position.
            for (int i = 0; i < Variables.VIDEOS_TV.length; i++) {
                out.println(Variables.VIDEOS_TV[i] + " | " + Variables.VIDEOS_YOUTUBE[i]);
            }
            return;
        }
        // Class numbers are 1-based (class 1 is row 0); nothing checks the range, so 0 or a value
        // above the row count throws ArrayIndexOutOfBoundsException.
        int row = classNumber - 1;
        out.println(Variables.DAYS[row]);
        for (int i = 0; i < Variables.ENGLISH[row].length; i++) {
            // %2d right-aligns the line number (the first line prints as " 1.") and the sound id
            // prints as eight hex digits.
            out.printf("%2d. %s | %s | sound 0x%08x%n", i + 1, Variables.ENGLISH[row][i],
                    Variables.VIETNAMESE[row][i], Variables.SOUNDS[row][i]);
        }
    }
}
