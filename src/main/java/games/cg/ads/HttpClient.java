package games.cg.ads;

public class HttpClient {
    public static String doPost(String str, String str2) {
        throw new UnsupportedOperationException();
    }

    public static String doGet(String str) {
        throw new UnsupportedOperationException();
    }
}
