/*
 * Scores a square byte matrix with four penalty rules, using values from c() and b() as width and
 * height, and tests eight mask patterns by (i, j) position. The rules are runs of five or more
 * equal values, 2×2 same-valued blocks, 1011101 sequences bordered by four cells without a 1, and
 * imbalance between the count of 1s and the total. Each rule returns its own weighted integer, so
 * a caller can add them up to compare candidates.
 */
package com.huawei.hms.scankit.p;

final class b4 {
    // Penalty for runs of five or more same-colored modules, in rows and columns
    static int a(a0 matrix) {
        // The run penalty scans rows first, then columns, and adds the two totals.
        return a(matrix, true) + a(matrix, false);
    }

    // Penalty for 2x2 blocks of the same color
    static int b(a0 matrix) {
        byte[][] array = matrix.a();
        int width = matrix.c();
        int height = matrix.b();
        int penalties = 0;
        // Overlapping windows each count, so a solid 3×3 block has four 2×2 windows and scores 12.
        for (int y = 0; y < height - 1; y++) {
            byte[] arrayY = array[y];
            for (int x = 0; x < width - 1; x++) {
                byte value = arrayY[x];
                if (value == arrayY[x + 1] && value == array[y + 1][x] && value == array[y + 1][x + 1]) {
                    penalties++;
                }
            }
        }
        return 3 * penalties;
    }

    private static int a(a0 matrix, boolean isHorizontal) {
        int runSum = 0;
        // For horizontal scans the outer loop walks the b() rows and the inner loop walks the c()
        // cells of each row; vertical scans swap the two.
        int outer = isHorizontal ? matrix.b() : matrix.c();
        int inner = isHorizontal ? matrix.c() : matrix.b();
        byte[][] matrixBytes = matrix.a();

        for (int i = 0; i < outer; i++) {
            // Since p starts at -1 and runLen at 0, the first cell always begins a run of length
            // 1, whether or not it equals -1.
            byte p = (byte) -1;
            int runLen = 0;
            for (int j = 0; j < inner; j++) {
                byte val = isHorizontal ? matrixBytes[i][j] : matrixBytes[j][i];
                if (val == p) {
                    runLen++;
                } else {
                    if (runLen >= 5) {
                        // A run of 5 scores 3 and each extra cell adds 1, so a run of 7 scores 5.
                        runSum += (runLen - 5) + 3;
                    }
                    runLen = 1;
                    p = val;
                }
            }
            // This check scores a run that reaches the end of the row or column, which the loop
            // never closes.
            if (runLen >= 5) {
                runSum += (runLen - 5) + 3;
            }
        }
        return runSum;
    }

    // Penalty for finder-like 1011101 patterns with white space on one side
    static int c(a0 matrix) {
        byte[][] array = matrix.a();
        int width = matrix.c();
        int height = matrix.b();
        int penalties = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte[] arrayY = array[y];
                if (x + 6 < width && // 找横向符合条件的0000_1011_101
                        arrayY[x + 0] == 1 &&
                        arrayY[x + 1] == 0 &&
                        arrayY[x + 2] == 1 &&
                        arrayY[x + 3] == 1 &&
                        arrayY[x + 4] == 1 &&
                        arrayY[x + 5] == 0 &&
                        arrayY[x + 6] == 1 &&
                        (a(arrayY, x - 4, x) || a(arrayY, x + 7, x + 11))) {
                    penalties += 1;
                }
                if (y + 6 < height &&// 找纵向符合条件的0000_1011_101
                        array[y][x] == 1 &&
                        array[y + 1][x] == 0 &&
                        array[y + 2][x] == 1 &&
                        array[y + 3][x] == 1 &&
                        array[y + 4][x] == 1 &&
                        array[y + 5][x] == 0 &&
                        array[y + 6][x] == 1 &&
                        (a(array, x, y - 4, y) || a(array, x, y + 7, y + 11))) {
                    penalties += 1;
                }
            }
        }
        return 40 * penalties;
    }

    /**
     * Returns true when no cell in [from, to) is 1 after clamping to the array; an empty range
     * returns true.
     */
    private static boolean a(final byte[] array, int from, int to) {
        from = Math.max(from, 0);
        to = Math.min(to, array.length);
        for (int i = from; i < to; i++) {
            if (array[i] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clamps to the number of rows and skips the cell if col is past the width of the first row,
     * so out-of-range cells count as clear.
     */
    private static boolean a(final byte[][] array, int col, int from, int to) {
        from = Math.max(from, 0);
        to = Math.min(to, array.length);
        for (int i = from; i < to; i++) {
            if (i < array.length && col < array[0].length && array[i][col] == 1) {
                return false;
            }
        }
        return true;
    }

    // Penalty for an unbalanced ratio of dark to light modules
    static int d(a0 matrix) {
        byte[][] array = matrix.a();
        int ones = 0;
        int width = matrix.c();
        int height = matrix.b();
        for (int i = 0; i < height; ++i) {
            byte[] arrayI = array[i];
            for (int j = 0; j < width; ++j) {
                if (arrayI[j] == 1) {
                    ones++;
                }
            }
        }
        int total = matrix.b() * matrix.c();
        int total2 = ones * 2;
        // The penalty is 10 for each full 10% that twice the count of 1s differs from the total.
        // With 100 cells and 60 ones, |120 − 100|·10/100 = 2, giving 20; with 54 ones, integer
        // division gives 0.
        return (Math.abs(total2 - total) * 10 / total) * 10;
    }

    /**
     * Returns whether pattern maskPattern holds at (i, j). Any pattern outside 0 to 7 throws
     * IllegalArgumentException.
     */
    static boolean a(int maskPattern, int i, int j) {
        boolean result = false;
        switch (maskPattern) {
            case 0:
                result = (i + j) % 2 == 0;
                break;
            case 1:
                result = j % 2 == 0;
                break;
            case 2:
                result = i % 3 == 0;
                break;
            case 3:
                result = (i + j) % 3 == 0;
                break;
            case 4:
                // Pattern 4 groups j in pairs and i in threes: at i = 3, j = 2 it gives (1 + 1) %
                // 2 = 0, so the result is true.
                result = (j / 2 + i / 3) % 2 == 0;
                break;
            case 5:
                result = ((i * j) & 1) + (i * j) % 3 == 0;
                break;
            case 6:
                result = ((i * j) % 3 + (i * j) % 2) % 2 == 0;
                break;
            case 7:
                result = ((i * j) % 3 + (i + j) % 2) % 2 == 0;
                break;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        }
        return result;
    }
}
