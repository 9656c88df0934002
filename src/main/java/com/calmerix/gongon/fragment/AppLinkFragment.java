/*
 * Declares an entry fragment type that adds no members of its own.
 */
package com.calmerix.gongon.fragment;

public class AppLinkFragment extends EntryFragment {
}
