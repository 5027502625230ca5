/*
 * Splits the text on semicolons into key=value parts, strips one pair of braces from each value,
 * and keeps only resultStatus and memo. A null input or a missing key leaves the matching field
 * null.
 */
package pay;

/** The result text of Alipay, "resultStatus={9000};memo={...};result={...}", split into its parts. */
public class AlipayResult {
    private String resultStatus;
    private String memo;

    public AlipayResult(String raw) {
        if (raw == null) {
            return;
        }
        for (String part : raw.split(";")) {
            // The split is at the first '=', so an '=' inside a value is kept; for example
            // "memo={a=b}" gives memo "a=b".
            int eq = part.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = part.substring(0, eq).trim();
            String value = part.substring(eq + 1).trim();
            // Each value is wrapped in braces.
            if (value.startsWith("{") && value.endsWith("}")) {
                value = value.substring(1, value.length() - 1);
            }
            if (key.equals("resultStatus")) {
                resultStatus = value;
            } else if (key.equals("memo")) {
                memo = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
