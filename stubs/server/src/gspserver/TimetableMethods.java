// Part of the school server stand-in: timetables.
package gspserver;

class TimetableMethods {

    static void register(SchoolServer server) {
    }
}
