// Stand-in for recyclerview-animators' FadeInAnimator, which no registry serves for the support library: DefaultItemAnimator already fades rows in and out.
package jp.wasabeef.recyclerview.animators;

import android.support.v7.widget.DefaultItemAnimator;

public class FadeInAnimator extends DefaultItemAnimator {
}
