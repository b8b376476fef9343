/*
 * Splits the pay reply on ';' and keeps the brace contents of the resultStatus, result and memo
 * parts. Malformed parts and unknown keys are skipped, and null input leaves all three as "".
 */
package com.torvodor.yao.alipay;

/**
 * What Alipay's PayTask.pay answers: resultStatus={..};memo={..};result={..}. A part that is
 * missing reads as "".
 */
public class PayResult {
    private String resultStatus = "";
    private String result = "";
    private String memo = "";

    public PayResult(String raw) {
        if (raw == null) {
            return;
        }
        // A value that itself holds ';' is cut into pieces, and a piece without the closing '}' is
        // dropped.
        for (String part : raw.split(";")) {
            int open = part.indexOf("={");
            if (open < 0 || !part.endsWith("}")) {
                continue;
            }
            // Example: "memo={ok}" gives open 4 and substring(6, 8), which is "ok". When a key
            // repeats, the later value wins.
            String value = part.substring(open + 2, part.length() - 1);
            String key = part.substring(0, open).trim();
            if (key.equals("resultStatus")) {
                resultStatus = value;
            } else if (key.equals("result")) {
                result = value;
            } else if (key.equals("memo")) {
                memo = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
