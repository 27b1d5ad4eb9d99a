/*
 * Rebuilds objects from an Android Parcel and makes arrays, with the class picked by the integer
 * given to the constructor. Most branches share one pattern. A bound comes from x_2.t0. Each int
 * header read in the loop has its low 16 bits, taken by the char cast, matched to a field id. The
 * value is then read through an x_2 helper, unmatched ids go to x_2.r0, and x_2.y gets the bound
 * before the constructor runs. Other branches hand the parcel straight to the target class's
 * constructor. Both methods switch on the same numbers, so each number must name the same class in
 * both, and every unlisted number falls to PlaybackOptions.
 */
package app.measurement;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.x_2;
import com.google.android.gms.common.ConnectionResult;

import app.binders.BinderFlagPair;
import app.binders.BinderPair;
import app.core2.PlaybackOptions;
import app.models.ModelA;
import app.models.ModelB;
import app.models.ModelC;
import app.models.ModelD;
import app.remote.RemoteA;
import app.remote.RemoteD;
import app.remote.RemoteE;
import app.results.ConnectionOutcome;
import app.results.IntentResult;
import app.results.MessageBundle;
import app.signin.ClientInfo;
import app.state.ParcelFlag;

import java.util.ArrayList;

/**
 * Parcelable creator shared by several types; {@link #type} selects which one is read and created.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Set once at construction and never changed. Values 0 through 23 pick a specific class in
     * both switches. Any other value, negative ones included, takes the default branch and
     * produces PlaybackOptions.
     */
    public final int type;

    /**
     * No range check is made, so an unlisted type is accepted here and only shows up later as the
     * PlaybackOptions branch.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object whose layout depends on type. The parcel's read position moves forward as
     * fields are read, so the parcel must be at the start of this object. A type that does not
     * match what was written reads the same bytes under another branch's layout.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch builds one object. Fields that never appear in the parcel keep the values
        // set at the top of the branch, so those first assignments are the defaults.
        switch (this.type) {
            case 0: {
                // The value from x_2.t0 is the bound for the loop below: headers are read only
                // while dataPosition is below it.
                int end = x_2.t0(parcel);
                long firstLong = 0;
                long secondLong = 0;
                int intValue = 0;
                // With no fields before the bound, the loop body never runs and the object is
                // built from zeros.
                while (parcel.dataPosition() < end) {
                    // The char cast keeps the low 16 bits of the header as the field id. For
                    // example, a header of 0x00080002 gives id 2 and goes to the int read. If one
                    // id appears twice, the later read overwrites the earlier value.
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // The full header, not just the id, is passed to each x_2 read call.
                            firstLong = x_2.g0(parcel, header);
                            break;
                        case 2:
                            intValue = x_2.f0(parcel, header);
                            break;
                        case 3:
                            secondLong = x_2.g0(parcel, header);
                            break;
                        default:
                            // Ids with no case in this switch are passed to x_2.r0 with the full
                            // header rather than raising an error in this method.
                            x_2.r0(parcel, header);
                            break;
                    }
                }
                // Runs only after the loop has stopped at the bound, and before any object is
                // built.
                x_2.y(parcel, end);
                // Argument order is not field-id order: id 1 goes first, id 3 second and id 2 (the
                // int) last. Swapping the two longs here would still compile.
                return new CounterSnapshot(firstLong, secondLong, intValue);
            }
            case 1: {
                int end = x_2.t0(parcel);
                String firstString = null;
                String secondString = null;
                // Nested object for id 4. It stays null if the id is absent, like the three
                // entries for ids 8, 10 and 12.
                TypedValue2 typedValue = null;
                String thirdString = null;
                KeyedEntry firstEntry = null;
                KeyedEntry secondEntry = null;
                KeyedEntry thirdEntry = null;
                long firstLong = 0;
                long secondLong = 0;
                long thirdLong = 0;
                // Id 6 defaults to false when absent.
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Strings for ids 2, 3 and 7 come through x_2.s and stay null if their
                            // id never appears.
                            firstString = x_2.s(parcel, header);
                            break;
                        case 3:
                            secondString = x_2.s(parcel, header);
                            break;
                        case 4:
                            // Nested values are read by passing the class's CREATOR to x_2.r, so
                            // the nested layout is whatever that creator reads.
                            typedValue = (TypedValue2) x_2.r(parcel, header, TypedValue2.CREATOR);
                            break;
                        case 5:
                            firstLong = x_2.g0(parcel, header);
                            break;
                        case 6:
                            flag = x_2.b0(parcel, header);
                            break;
                        case 7:
                            thirdString = x_2.s(parcel, header);
                            break;
                        case 8:
                            firstEntry = (KeyedEntry) x_2.r(parcel, header, KeyedEntry.CREATOR);
                            break;
                        case 9:
                            secondLong = x_2.g0(parcel, header);
                            break;
                        case 10:
                            secondEntry = (KeyedEntry) x_2.r(parcel, header, KeyedEntry.CREATOR);
                            break;
                        case 11:
                            thirdLong = x_2.g0(parcel, header);
                            break;
                        case 12:
                            thirdEntry = (KeyedEntry) x_2.r(parcel, header, KeyedEntry.CREATOR);
                            break;
                        default:
                            x_2.r0(parcel, header);
                            break;
                    }
                }
                x_2.y(parcel, end);
                // Arguments follow field ids 2 through 12 in order, though the local names do not:
                // firstLong is id 5, flag id 6, thirdString id 7 and secondLong id 9. Id 1 has no
                // case and goes to x_2.r0.
                return new MediaRequest(firstString, secondString, typedValue, firstLong, flag, thirdString, firstEntry, secondLong, secondEntry, thirdLong, thirdEntry);
            }
            case 2: {
                int end = x_2.t0(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 1 carries the bundle. A parcel without it gives a holder whose
                    // bundle is null.
                    if (((char) header) != 1) {
                        x_2.r0(parcel, header);
                    } else {
                        bundle = x_2.o(parcel, header);
                    }
                }
                x_2.y(parcel, end);
                return new PrimaryBundleHolder(bundle);
            }
            case 3: {
                int end = x_2.t0(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Same shape as the type 2 branch, but the bundle sits at id 2. A parcel laid
                    // out for type 2 read here leaves the bundle null, so the two holders cannot
                    // be swapped.
                    if (((char) header) != 2) {
                        x_2.r0(parcel, header);
                    } else {
                        bundle = x_2.o(parcel, header);
                    }
                }
                x_2.y(parcel, end);
                return new SecondaryBundleHolder(bundle);
            }
            case 4: {
                int end = x_2.t0(parcel);
                String firstString = null;
                // Holds the nested value for id 3, read through SecondaryBundleHolder.CREATOR. It
                // stays null if id 3 is absent.
                SecondaryBundleHolder secondaryBundleHolder = null;
                String secondString = null;
                long longValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstString = x_2.s(parcel, header);
                            break;
                        case 3:
                            secondaryBundleHolder = (SecondaryBundleHolder) x_2.r(parcel, header, SecondaryBundleHolder.CREATOR);
                            break;
                        case 4:
                            secondString = x_2.s(parcel, header);
                            break;
                        case 5:
                            longValue = x_2.g0(parcel, header);
                            break;
                        default:
                            x_2.r0(parcel, header);
                            break;
                    }
                }
                x_2.y(parcel, end);
                // Constructor order matches ids 2 to 5. Id 1 has no case and goes to x_2.r0.
                return new KeyedEntry(firstString, secondaryBundleHolder, secondString, longValue);
            }
            case 5: {
                int end = x_2.t0(parcel);
                String text = null;
                long longValue = 0;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field ids run 1 (string), 2 (long), 3 (int).
                    switch ((char) header) {
                        case 1:
                            text = x_2.s(parcel, header);
                            break;
                        case 2:
                            longValue = x_2.g0(parcel, header);
                            break;
                        case 3:
                            intValue = x_2.f0(parcel, header);
                            break;
                        default:
                            x_2.r0(parcel, header);
                            break;
                    }
                }
                x_2.y(parcel, end);
                // Arguments run in reverse id order: id 3 (the int) first, id 2 (the long) second,
                // id 1 (the string) last.
                return new TaggedValue(intValue, longValue, text);
            }
            case 6: {
                int end = x_2.t0(parcel);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                String fifthString = null;
                String sixthString = null;
                String seventhString = null;
                // Boxed so that an absent id 21, or one with zero length, gives null instead of
                // false.
                Boolean optionalFlag = null;
                // Id 23 list, read through x_2.u. It stays null when absent.
                ArrayList stringList = null;
                String eighthString = null;
                String ninthString = null;
                String tenthString = null;
                long firstLong = 0;
                long secondLong = 0;
                long thirdLong = 0;
                long fourthLong = 0;
                long fifthLong = 0;
                long sixthLong = 0;
                long seventhLong = 0;
                // Ids 9 and 16 start as true, unlike the other booleans. A parcel that omits them
                // yields true for firstFlag and secondFlag.
                boolean firstFlag = true;
                boolean secondFlag = true;
                boolean thirdFlag = false;
                int firstInt = 0;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                int secondInt = 0;
                int thirdInt = 0;
                // Id 11 starts at a nonzero value and id 30 at 100. Ids 25, 26, 31 and 36 start as
                // empty strings rather than null. These apply only when the id is absent, so
                // changing them changes what short parcels produce.
                long eighthLong = -2147483648L;
                String eleventhString = "";
                String twelfthString = "";
                String thirteenthString = "";
                String fourteenthString = "";
                int fourthInt = 100;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstString = x_2.s(parcel, header);
                            break;
                        case 3:
                            secondString = x_2.s(parcel, header);
                            break;
                        case 4:
                            thirdString = x_2.s(parcel, header);
                            break;
                        case 5:
                            fourthString = x_2.s(parcel, header);
                            break;
                        case 6:
                            firstLong = x_2.g0(parcel, header);
                            break;
                        case 7:
                            secondLong = x_2.g0(parcel, header);
                            break;
                        case 8:
                            fifthString = x_2.s(parcel, header);
                            break;
                        case 9:
                            firstFlag = x_2.b0(parcel, header);
                            break;
                        case 10:
                            thirdFlag = x_2.b0(parcel, header);
                            break;
                        case 11:
                            eighthLong = x_2.g0(parcel, header);
                            break;
                        case 12:
                            sixthString = x_2.s(parcel, header);
                            break;
                        case 14:
                            thirdLong = x_2.g0(parcel, header);
                            break;
                        case 15:
                            firstInt = x_2.f0(parcel, header);
                            break;
                        case 16:
                            secondFlag = x_2.b0(parcel, header);
                            break;
                        case 18:
                            fourthFlag = x_2.b0(parcel, header);
                            break;
                        case 19:
                            seventhString = x_2.s(parcel, header);
                            break;
                        case 21:
                            // x_2.h0 gives a length for the field, and a zero length leaves the
                            // value null. Otherwise x_2.u0 is given that length and 4, the byte
                            // size of the int that readInt takes next, and any nonzero int becomes
                            // true.
                            int length = x_2.h0(parcel, header);
                            if (length == 0) {
                                optionalFlag = null;
                            } else {
                                x_2.u0(parcel, length, 4);
                                optionalFlag = Boolean.valueOf(parcel.readInt() != 0);
                            }
                            break;
                        case 22:
                            fourthLong = x_2.g0(parcel, header);
                            break;
                        case 23:
                            // Ids 25 and 26 below overwrite the empty-string defaults only when
                            // they appear.
                            stringList = x_2.u(parcel, header);
                            break;
                        case 24:
                            eighthString = x_2.s(parcel, header);
                            break;
                        case 25:
                            eleventhString = x_2.s(parcel, header);
                            break;
                        case 26:
                            twelfthString = x_2.s(parcel, header);
                            break;
                        case 27:
                            ninthString = x_2.s(parcel, header);
                            break;
                        case 28:
                            fifthFlag = x_2.b0(parcel, header);
                            break;
                        case 29:
                            fifthLong = x_2.g0(parcel, header);
                            break;
                        case 30:
                            // Replaces the default of 100 only when id 30 is present.
                            fourthInt = x_2.f0(parcel, header);
                            break;
                        case 31:
                            thirteenthString = x_2.s(parcel, header);
                            break;
                        case 32:
                            secondInt = x_2.f0(parcel, header);
                            break;
                        case 34:
                            sixthLong = x_2.g0(parcel, header);
                            break;
                        case 35:
                            tenthString = x_2.s(parcel, header);
                            break;
                        case 36:
                            fourteenthString = x_2.s(parcel, header);
                            break;
                        case 37:
                            seventhLong = x_2.g0(parcel, header);
                            break;
                        case 38:
                            thirdInt = x_2.f0(parcel, header);
                            break;
                        default:
                            x_2.r0(parcel, header);
                            break;
                    }
                }
                x_2.y(parcel, end);
                // Arguments follow ascending field id, not the local names. For example, id 14
                // (thirdLong) comes before id 15 (firstInt), and id 11 (eighthLong) sits between
                // the flags for ids 10 and 12. Ids 1, 13, 17, 20 and 33 have no case and go to
                // x_2.r0, as does any id above 38.
                return new LargeConfig(firstString, secondString, thirdString, fourthString, firstLong, secondLong, fifthString, firstFlag, thirdFlag, eighthLong, sixthString, thirdLong, firstInt, secondFlag, fourthFlag, seventhString, optionalFlag, fourthLong, stringList, eighthString, eleventhString, twelfthString, ninthString, fifthFlag, fifthLong, fourthInt, thirteenthString, secondInt, sixthLong, tenthString, fourteenthString, seventhLong, thirdInt);
            }
            case 7: {
                int end = x_2.t0(parcel);
                String firstString = null;
                long firstLong = 0;
                // Id 2 byte array, read through x_2.p. It stays null if absent.
                byte[] bytes = null;
                String secondString = null;
                // Id 4 bundle, read through x_2.o like the bundle holders above.
                Bundle bundle = null;
                long secondLong = 0;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstLong = x_2.g0(parcel, header);
                            break;
                        case 2:
                            bytes = x_2.p(parcel, header);
                            break;
                        case 3:
                            firstString = x_2.s(parcel, header);
                            break;
                        case 4:
                            bundle = x_2.o(parcel, header);
                            break;
                        case 5:
                            intValue = x_2.f0(parcel, header);
                            break;
                        case 6:
                            secondLong = x_2.g0(parcel, header);
                            break;
                        case 7:
                            secondString = x_2.s(parcel, header);
                            break;
                        default:
                            x_2.r0(parcel, header);
                            break;
                    }
                }
                x_2.y(parcel, end);
                // Locals are declared out of id order, but the constructor takes ids 1 through 7
                // in order: long, bytes, string, bundle, int, long, string.
                return new Payload(firstLong, bytes, firstString, bundle, intValue, secondLong, secondString);
            }
            case 8: {
                int end = x_2.t0(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        x_2.r0(parcel, header);
                    } else {
                        // Id 1 list through x_2.q with no element CREATOR given. It stays null if
                        // absent.
                        list = x_2.q(parcel, header);
                    }
                }
                x_2.y(parcel, end);
                return new ListHolder(list);
            }
            case 9: {
                int end = x_2.t0(parcel);
                ArrayList payloads = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        x_2.r0(parcel, header);
                    } else {
                        // Each element is built with Payload.CREATOR, so every list entry uses
                        // that creator's layout.
                        payloads = x_2.w(parcel, header, Payload.CREATOR);
                    }
                }
                x_2.y(parcel, end);
                // A parcel without id 1 gives a holder with a null list rather than an empty one.
                return new ItemListHolder(payloads);
            }
            case 10: {
                int end = x_2.t0(parcel);
                int intValue = 0;
                String firstString = null;
                // The three boxed values (ids 4, 5 and 8) stay null when absent or when their
                // length is zero.
                Long optionalLong = null;
                Float optionalFloat = null;
                String secondString = null;
                String thirdString = null;
                Double optionalDouble = null;
                long longValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intValue = x_2.f0(parcel, header);
                            break;
                        case 2:
                            firstString = x_2.s(parcel, header);
                            break;
                        case 3:
                            longValue = x_2.g0(parcel, header);
                            break;
                        case 4:
                            // Same zero-length rule as id 21 of the type 6 branch. The size passed
                            // to x_2.u0 matches the read that follows: 8 for the long here, 4 for
                            // the float and 8 for the double below.
                            int longLength = x_2.h0(parcel, header);
                            if (longLength == 0) {
                                optionalLong = null;
                            } else {
                                x_2.u0(parcel, longLength, 8);
                                optionalLong = Long.valueOf(parcel.readLong());
                            }
                            break;
                        case 5:
                            int floatLength = x_2.h0(parcel, header);
                            if (floatLength == 0) {
                                optionalFloat = null;
                            } else {
                                x_2.u0(parcel, floatLength, 4);
                                optionalFloat = Float.valueOf(parcel.readFloat());
                            }
                            break;
                        case 6:
                            secondString = x_2.s(parcel, header);
                            break;
                        case 7:
                            thirdString = x_2.s(parcel, header);
                            break;
                        case 8:
                            int doubleLength = x_2.h0(parcel, header);
                            if (doubleLength == 0) {
                                optionalDouble = null;
                            } else {
                                x_2.u0(parcel, doubleLength, 8);
                                optionalDouble = Double.valueOf(parcel.readDouble());
                            }
                            break;
                        default:
                            x_2.r0(parcel, header);
                            break;
                    }
                }
                x_2.y(parcel, end);
                // Constructor order follows ids 1 to 8.
                return new TypedValue2(intValue, firstString, longValue, optionalLong, optionalFloat, secondString, thirdString, optionalDouble);
            }
            case 11: {
                // No header loop here. The constructor receives the parcel first, and only then is
                // one more byte read for flag. That byte comes from wherever the position is once
                // the constructor returns, and any nonzero byte gives true.
                ParcelFlag parcelFlag = new ParcelFlag(parcel);
                parcelFlag.flag = parcel.readByte() != 0;
                return parcelFlag;
            }
            case 12: {
                int end = x_2.t0(parcel);
                Intent intent = null;
                int secondInt = 0;
                int firstInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Nested ifs instead of a switch, with the same mapping: id 1 is firstInt, id
                    // 2 secondInt, id 3 the Intent read through Intent.CREATOR, and anything else
                    // goes to x_2.r0.
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                x_2.r0(parcel, header);
                            } else {
                                intent = (Intent) x_2.r(parcel, header, Intent.CREATOR);
                            }
                        } else {
                            secondInt = x_2.f0(parcel, header);
                        }
                    } else {
                        firstInt = x_2.f0(parcel, header);
                    }
                }
                x_2.y(parcel, end);
                // Constructor order follows ids 1, 2, 3. An absent id 3 gives a null Intent.
                return new IntentResult(firstInt, secondInt, intent);
            }
            case 13: {
                int end = x_2.t0(parcel);
                ArrayList strings = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Id 1 is the string list and id 2 the text, and either stays null if absent.
                    if (field == 1) {
                        strings = x_2.u(parcel, header);
                    } else if (field != 2) {
                        x_2.r0(parcel, header);
                    } else {
                        text = x_2.s(parcel, header);
                    }
                }
                x_2.y(parcel, end);
                return new MessageBundle(strings, text);
            }
            case 14: {
                int end = x_2.t0(parcel);
                int intValue = 0;
                ConnectionResult connectionResult = null;
                ClientInfo clientInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Id 1 is the int, id 2 a ConnectionResult built by the Play services
                    // ConnectionResult.CREATOR, and id 3 a ClientInfo built by its CREATOR.
                    // Missing objects stay null.
                    char field = (char) header;
                    if (field == 1) {
                        intValue = x_2.f0(parcel, header);
                    } else if (field == 2) {
                        connectionResult = (ConnectionResult) x_2.r(parcel, header, ConnectionResult.CREATOR);
                    } else if (field != 3) {
                        x_2.r0(parcel, header);
                    } else {
                        clientInfo = (ClientInfo) x_2.r(parcel, header, ClientInfo.CREATOR);
                    }
                }
                x_2.y(parcel, end);
                return new ConnectionOutcome(intValue, connectionResult, clientInfo);
            }
            // Types 15 to 18 pass the parcel straight to the model constructor, with no x_2.t0
            // bound taken here, so those classes decide how much of the parcel they read.
            case 15:
                return new ModelA(parcel);
            case 16:
                return new ModelB(parcel);
            case 17:
                return new ModelC(parcel);
            case 18:
                return new ModelD(parcel);
            case 19: {
                int end = x_2.t0(parcel);
                boolean flag = false;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Id 1 is the boolean and id 2 the binder read through x_2.e0. The binder
                    // stays null if its id is absent.
                    char field = (char) header;
                    if (field == 1) {
                        flag = x_2.b0(parcel, header);
                    } else if (field != 2) {
                        x_2.r0(parcel, header);
                    } else {
                        binder = x_2.e0(parcel, header);
                    }
                }
                x_2.y(parcel, end);
                return new BinderFlagPair(flag, binder);
            }
            case 20: {
                int end = x_2.t0(parcel);
                boolean flag = false;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 2 and 3 are both binders and go to the constructor in that order after
                    // the flag. Swapping them here would swap the two binders with no error.
                    char field = (char) header;
                    if (field == 1) {
                        flag = x_2.b0(parcel, header);
                    } else if (field == 2) {
                        firstBinder = x_2.e0(parcel, header);
                    } else if (field != 3) {
                        x_2.r0(parcel, header);
                    } else {
                        secondBinder = x_2.e0(parcel, header);
                    }
                }
                x_2.y(parcel, end);
                return new BinderPair(flag, firstBinder, secondBinder);
            }
            // Types 21 to 23 also hand the parcel to the class's own constructor.
            case 21:
                return new RemoteA(parcel);
            case 22:
                return new RemoteD(parcel);
            case 23:
                return new RemoteE(parcel);
            // Reached for any type other than 0 to 23, so an unexpected type reads the parcel as
            // PlaybackOptions instead of throwing.
            default: {
                int end = x_2.t0(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                boolean sixthFlag = false;
                boolean fifthFlag = false;
                String text = null;
                int intValue = 0;
                float floatValue = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstFlag = x_2.b0(parcel, header);
                            break;
                        case 3:
                            secondFlag = x_2.b0(parcel, header);
                            break;
                        case 4:
                            text = x_2.s(parcel, header);
                            break;
                        case 5:
                            thirdFlag = x_2.b0(parcel, header);
                            break;
                        case 6:
                            // The float is read directly. x_2.w0 is first given the header and 4,
                            // the byte size of the float that readFloat takes next.
                            x_2.w0(parcel, header, 4);
                            floatValue = parcel.readFloat();
                            break;
                        case 7:
                            intValue = x_2.f0(parcel, header);
                            break;
                        case 8:
                            fourthFlag = x_2.b0(parcel, header);
                            break;
                        case 9:
                            fifthFlag = x_2.b0(parcel, header);
                            break;
                        case 10:
                            sixthFlag = x_2.b0(parcel, header);
                            break;
                        default:
                            x_2.r0(parcel, header);
                            break;
                    }
                }
                x_2.y(parcel, end);
                // Constructor order follows ids 2 to 10, with the float (id 6) before the int (id
                // 7). sixthFlag is declared before fifthFlag, but the constructor takes fifthFlag
                // (id 9) before sixthFlag (id 10). Id 1 has no case.
                return new PlaybackOptions(firstFlag, secondFlag, text, thirdFlag, floatValue, intValue, fourthFlag, fifthFlag, sixthFlag);
            }
        }
    }

    /**
     * Must map each type to the same class as createFromParcel, including the PlaybackOptions
     * default. Otherwise storing a created object into the returned array would throw
     * ArrayStoreException. A negative size throws NegativeArraySizeException when the array is
     * created, and zero gives an empty array.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new CounterSnapshot[size];
            case 1:
                return new MediaRequest[size];
            case 2:
                return new PrimaryBundleHolder[size];
            case 3:
                return new SecondaryBundleHolder[size];
            case 4:
                return new KeyedEntry[size];
            case 5:
                return new TaggedValue[size];
            case 6:
                return new LargeConfig[size];
            case 7:
                return new Payload[size];
            case 8:
                return new ListHolder[size];
            case 9:
                return new ItemListHolder[size];
            case 10:
                return new TypedValue2[size];
            case 11:
                return new ParcelFlag[size];
            case 12:
                return new IntentResult[size];
            case 13:
                return new MessageBundle[size];
            case 14:
                return new ConnectionOutcome[size];
            case 15:
                return new ModelA[size];
            case 16:
                return new ModelB[size];
            case 17:
                return new ModelC[size];
            case 18:
                return new ModelD[size];
            case 19:
                return new BinderFlagPair[size];
            case 20:
                return new BinderPair[size];
            case 21:
                return new RemoteA[size];
            case 22:
                return new RemoteD[size];
            case 23:
                return new RemoteE[size];
            // Matches the default of createFromParcel, so out-of-range types give the same class
            // from both methods.
            default:
                return new PlaybackOptions[size];
        }
    }
}
