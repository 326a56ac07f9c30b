// Part of the school server stand-in: students, their details, guardians and class info.
package gspserver;

class StudentMethods {

    static void register(SchoolServer server) {
    }
}
