package dk.calderex.sengrosapp;

/**
 *  Empty class kept for data binding code generation.
 */
public class DataBindingTriggerClass {
}
