/*
 * Empty class whose only trait is implementing Serializable.
 */
package com.lj250.bt.base;

import java.io.Serializable;

public class PlainSerializable implements Serializable {
}
