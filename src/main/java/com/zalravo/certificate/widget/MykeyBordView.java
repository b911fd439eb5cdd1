/*
 * An empty class with no fields or methods.
 */
package com.zalravo.certificate.widget;

public class MykeyBordView {
}
