package com.zalravo.comm.utils;

import android.os.Build;

import java.util.Base64;
import java.util.UUID;

/**
 * Builds and prints sw8 trace propagation headers: eight dash-separated fields, with the text
 * fields Base64-encoded on API 26 and above.
 */
public class Sw8ClientComplete {

    // Uses a newly generated traceId and spanId 0
    public static String generateSw8(String clientAddress, String serviceName,
                                     String interfaceName) {
        // A new traceId is generated downstream because the traceId passed on is null.
        return generateSw8(clientAddress, serviceName, interfaceName, 0);
    }

    // Complete method: Can specify spanId
    public static String generateSw8(String clientAddress, String serviceName,
                                     String interfaceName, int spanId) {
        return generateSw8(null, clientAddress, serviceName, interfaceName, spanId);
    }

    // Complete method: Can specify traceId (for passing the same traceId)
    public static String generateSw8(String traceId, String clientAddress, String serviceName,
                                     String interfaceName) {
        return generateSw8(traceId, clientAddress, serviceName, interfaceName, 0);
    }

    // Complete method: Can specify complete parameters
    public static String generateSw8(String traceId, String clientAddress, String serviceName,
                                     String interfaceName, int spanId) {
        // If traceId is not provided, generate a new one
        if (traceId == null || traceId.isEmpty()) {
            // A generated id always has three dot-separated parts, so it passes the check below.
            traceId = generateRandomTraceId();
        }

        // Parse traceId parts for segmentId
        String[] traceParts = traceId.split("\\.");
        // Any caller-supplied traceId must have exactly three dot-separated parts, or an
        // IllegalArgumentException is thrown. A traceId with four parts is rejected.
        if (traceParts.length != 3) {
            throw new IllegalArgumentException("Invalid traceId format. Expected 'part1.part2.part3', got: " + traceId);
        }

        // SegmentId is the first two parts of traceId
        String segmentId = traceParts[0] + "." + traceParts[1];

        // Service instance in serviceName@clientAddress format
        String serviceInstance = serviceName + "@" + clientAddress;

        // SW8 format: version-traceId-segmentId-spanId-service-serviceInstance-endpoint-addressUsedAtClient
        StringBuilder sw8 = new StringBuilder();
        sw8.append("1-"); // version
        // Base64 output never contains '-', so the dash separators stay unambiguous on API 26 and
        // above. Below that, raw text containing '-' would shift the fields.
        sw8.append(encodeBase64(traceId)).append("-"); // traceId
        sw8.append(encodeBase64(segmentId)).append("-"); // segmentId
        // The spanId is written as a plain decimal. A negative value adds an extra '-' to the
        // header.
        sw8.append(spanId).append("-"); // spanId
        sw8.append(encodeBase64(serviceName)).append("-"); // service
        sw8.append(encodeBase64(serviceInstance)).append("-"); // serviceInstance
        sw8.append(encodeBase64(interfaceName)).append("-"); // endpoint (interface)
        // The last field takes no trailing dash, which keeps the header at exactly eight fields.
        sw8.append(encodeBase64(clientAddress)); // addressUsedAtClient

        return sw8.toString();
    }

    // Generate a random traceId for new traces
    private static String generateRandomTraceId() {
        // Generate three parts for traceId
        String part1 = UUID.randomUUID().toString().replace("-", "").substring(0, 32);

        // Generate two long numbers
        long part2 = (long) (Math.random() * Long.MAX_VALUE);
        // Math.random() is below 1.0, so each long is in the range 0 to Long.MAX_VALUE and never
        // negative. That keeps '-' out of the traceId.
        long part3 = (long) (Math.random() * Long.MAX_VALUE);

        // The result is 32 hex characters, then '.', then a long, then '.', then a long, for
        // example "ab12…ef.4611686018427387904.17".
        return part1 + "." + part2 + "." + part3;
    }

    // Encode to Base64; older versions return the input unchanged
    private static String encodeBase64(String input) {
        // java.util.Base64 is only available from API 26 (O).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // getBytes() uses the platform default charset. A null input throws a
            // NullPointerException here.
            return Base64.getEncoder().encodeToString(input.getBytes());
        } else {
            return input;
        }
    }

    // Decode for display purposes
    private static String decodeBase64(String encoded) {
        try {
            byte[] decodedBytes;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                decodedBytes = Base64.getDecoder().decode(encoded);
            } else {
                // Below API 26 the bytes stay null, so new String(null) throws and the catch
                // returns "[Decode Error]".
                decodedBytes = null;
            }
            return new String(decodedBytes);
        } catch (Exception e) {
            return "[Decode Error]";
        }
    }

    // Parse and display SW8 information with structured output
    public static void parseAndDisplay(String sw8Header) {
        System.out.println("=== SW8 Header Information ===");
        System.out.println(sw8Header);
        System.out.println();

        // Split into 8 parts
        String[] parts = sw8Header.split("-", 8);

        // Because the split limit is 8, extra dashes stay inside the last field, so only fewer
        // than 8 fields is reported.
        if (parts.length != 8) {
            System.out.println("ERROR: Invalid SW8 format. Expected 8 fields, got " + parts.length);
            return;
        }

        // Field labels and descriptions
        String[] labels = {
                "Version",
                "Trace ID",
                "Segment ID",
                "Span ID",
                "Service Name",
                "Service Instance",
                "Endpoint (Interface)",
                "Address Used At Client"
        };

        // Display each field
        for (int i = 0; i < parts.length; i++) {
            System.out.println(labels[i] + ":");
            System.out.println("  Encoded: " + parts[i]);

            // Decode if it's a base64 encoded field (fields 1, 2, 4, 5, 6, 7)
            if (i == 0) { // Version - no decoding needed
                System.out.println("  Value: " + parts[i]);
            } else if (i == 3) { // SpanId - no decoding needed
                System.out.println("  Value: " + parts[i]);
            } else {
                try {
                    // decodeBase64 catches its own failures, so this outer catch only sees errors
                    // outside decoding.
                    String decoded = decodeBase64(parts[i]);
                    System.out.println("  Value: " + decoded);
                } catch (Exception e) {
                    System.out.println("  Value: [Decode Error: " + e.getMessage() + "]");
                }
            }
            System.out.println();
        }
    }

    // Parse SW8 header for display
    private static void parseSw8(String sw8Header) {
        String[] parts = sw8Header.split("-", 8);
        if (parts.length != 8) {
            System.out.println("ERROR: Invalid SW8 format");
            return;
        }

        String[] fields = {
                "Version",
                "Trace ID",
                "Segment ID",
                "Span ID",
                "Service (Client Type)",
                "Instance (Client Address)",
                "Endpoint",
                "Address Used At Client"
        };

        for (int i = 0; i < parts.length; i++) {
            // Fields 0 and 3 (version and spanId) are written unencoded, so they are printed
            // unchanged.
            String value = (i == 0 || i == 3) ? parts[i] : decodeBase64(parts[i]);
            System.out.println(fields[i] + ": " + value);
        }
        System.out.println();
    }

}
