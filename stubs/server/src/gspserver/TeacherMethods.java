// Part of the school server stand-in: the teacher's details, password and portrait.
package gspserver;

class TeacherMethods {

    static void register(SchoolServer server) {
    }
}
