/*
 * Declares an empty public class with no fields or methods.
 */
package com.lanvoro.crcc.renzheng.bean;

public class BeanUser {

}
