/*
 * Enumerates font choices for the PDF builder; HELVETICA is its only constant.
 */
package antena.printer;

public enum ADFont {
    HELVETICA
}
