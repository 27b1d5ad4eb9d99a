package compat;

/**
 * The pending answer of a custom browser action.
 */
public class CustomActionResult extends ServiceResult {
}
