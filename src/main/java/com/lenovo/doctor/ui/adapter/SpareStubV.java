/*
 * Package-private class with an empty body: no fields, no methods.
 */
package com.lenovo.doctor.ui.adapter;

class SpareStubV {
}
