/**
 * Debug log: each message as one line on standard output.
 */
public final class DebugLog {

    public final static void print(String msg) {
        System.out.println(msg);
    }

}
