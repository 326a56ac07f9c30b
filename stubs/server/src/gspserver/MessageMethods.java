// Part of the school server stand-in: messages between guardians and the school.
package gspserver;

class MessageMethods {

    static void register(SchoolServer server) {
    }
}
