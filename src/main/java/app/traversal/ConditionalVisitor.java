/*
 * A k_2 visitor serving three searches; the constructor used fixes the mode and what target and
 * argument hold. Mode 0 keeps the first visited c_2 the predicate accepts. Mode 1 records in a
 * one-element boolean array whether any visited node satisfied the predicate. Mode 2 sorts each
 * visited node by the signature t_2.z builds from it and the stored string, checked against three
 * sets in p_2. In every mode c returns false once the answer is known, and i returns that answer.
 */
package app.traversal;

import G8.m_2;
import G8.v_2;

import F8.b_2;

import P3.t_2;

import T9.k_2;

import U8.j_2;
import U8.p_2;

import V8.c_2;
import V8.e_2;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionalVisitor extends k_2 {

    /**
     * 0, 1 or 2, set only by the constructor; b, c and i all switch on it.
     */
    public final int mode;
    public final Object target;
    public final Serializable argument;

    public ConditionalVisitor(v_2 result, b_2 predicate) {
        this.mode = 0;
        this.target = result;
        this.argument = (m_2) predicate;
    }

    /**
     * The array is stored, not copied, so found[0] is also visible to whoever passed it in.
     */
    public ConditionalVisitor(b_2 predicate, boolean[] found) {
        this.mode = 1;
        this.target = predicate;
        this.argument = found;
    }

    public ConditionalVisitor(String signature, v_2 result) {
        this.mode = 2;
        this.target = result;
        this.argument = signature;
    }


    @Override
    public void b(Object object) {
        switch (mode) {
            case 0: {
                c_2 current = (c_2) object;
                Intrinsics.checkNotNullParameter(current, "current");
                v_2 result = (v_2) target;
                b_2 predicate = (b_2) argument;
                // Only the first match is kept: once result.a is set, later nodes are not tested
                // even if b is still called.
                if (result.a == null && ((Boolean) predicate.invoke(current)).booleanValue()) {
                    result.a = current;
                }
                break;
            }
            case 1: {
                // Modes 1 and 2 do all their work in c.
                return;
            }
            case 2: {
                return;
            }
        }
    }

    @Override
    public final boolean c(Object object) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter((c_2) object, "current");
                v_2 result = (v_2) target;
                return result.a == null;
            }
            case 1: {
                b_2 predicate = (b_2) target;
                boolean satisfies = ((Boolean) predicate.invoke(object)).booleanValue();
                boolean[] found = (boolean[]) argument;
                // found[0] only ever goes from false to true, so after one match every later call
                // returns false.
                if (satisfies) found[0] = true;
                return !found[0];
            }
            case 2: {
                e_2 classDescriptor = (e_2) object;
                Intrinsics.checkNotNullParameter(classDescriptor, "javaClassDescriptor");
                String desc = (String) argument;
                String findSignature = t_2.z(classDescriptor, desc);
                v_2 holder = (v_2) target;
                // The sets are checked in the order b, c, a, so a signature in more than one set
                // gets the first matching outcome; one found in both b and c yields HIDDEN.
                if (p_2.b.contains(findSignature)) {
                    holder.a = j_2.HIDDEN;
                }
                else if (p_2.c.contains(findSignature)) {
                    holder.a = j_2.VISIBLE;
                }
                else if (p_2.a.contains(findSignature)) {
                    holder.a = j_2.DROP;
                }
                // Returns false as soon as any set has matched.
                return holder.a == null;
            }
        }
        return false;
    }


    @Override
    public final Object i() {
        switch (mode) {
            case 0: {
                v_2 result = (v_2) target;
                return (c_2) result.a;
            }
            case 1: {
                boolean[] found = (boolean[]) argument;
                // Autoboxed to Boolean.
                return found[0];
            }
            case 2: {
                v_2 result = (v_2) target;
                j_2 r = (j_2) result.a;
                // NOT_CONSIDERED is returned when no set matched any visited node.
                return r != null ? r : j_2.NOT_CONSIDERED;
            }
        }
        return null;
    }
}
