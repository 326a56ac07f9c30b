// Part of the school server stand-in: leave, roll call and QR attendance.
package gspserver;

class AttendanceMethods {

    static void register(SchoolServer server) {
    }
}
