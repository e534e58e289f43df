/*
 * Extends BaseDecoder and overrides each hook it shows by calling the superclass with the same
 * arguments, so return values and checked exceptions come from BaseDecoder. The void request,
 * command, record, skip, config and process methods forward their parameters unchanged, and
 * isReady, isValid, isValid2 and getLabel return the superclass answer directly. Four getters
 * (getSize, getUpdatedAt, getPriority and getLabel2) wrap the single superclass call in labeled
 * blocks, loops and switches over constant expressions whose outcome is fixed, then return the
 * superclass value. Their exceptions pass through chained Exception variables into a Throwable
 * catch that throws whatever rethrow$ returns. The read methods and toString hold the superclass
 * result in a local and return it, and with no fields the class keeps no state and adds no call
 * order of its own.
 */
package app.codec;

import java.io.IOException;
import java.util.Date;

/**
 * Suppresses every warning category for the whole class; the getters below assign many locals,
 * such as i2 and i3, that are never read.
 */
@SuppressWarnings("all")
public class GuardedFlags extends BaseDecoder {

    /**
     * Passes listener, input and data straight to BaseDecoder, so a ProtocolException,
     * HandlerException or IOException it throws leaves this method as thrown, with no wrapping.
     */
    @Override
    public void handleRequest(WizardListener listener, String input, String data) throws ProtocolException, HandlerException, IOException {
        super.handleRequest(listener, input, data);
    }

    /**
     * Forwards code and input unchanged; nothing is checked here, so the accepted range of code is
     * whatever BaseDecoder allows.
     */
    @Override
    public void dispatchCommand(int code, String input) {
        super.dispatchCommand(code, input);
    }

    /**
     * Same pass-through as dispatchCommand but to writeRecord; the two share a signature, so a
     * swapped super call would still compile, and each override must keep calling its own method.
     */
    @Override
    public void writeRecord(int code, String input) {
        super.writeRecord(code, input);
    }

    /**
     * numBytes goes to BaseDecoder unchecked, so zero or negative counts get whatever handling the
     * superclass gives them.
     */
    @Override
    public void skipBytes(int numBytes) {
        super.skipBytes(numBytes);
    }

    /**
     * Hands codec to the superclass as is; an ApiException from it propagates through this
     * override's throws clause.
     */
    @Override
    public void applyConfig(CharArrayCodec codec) throws ApiException {
        super.applyConfig(codec);
    }

    /**
     * Returns the superclass answer unchanged; this override adds no readiness condition.
     */
    @Override
    public boolean isReady() {
        return super.isReady();
    }

    /**
     * isValid and isValid2 each report their own superclass check; neither combines nor reorders
     * them.
     */
    @Override public boolean isValid() {
        return super.isValid();
    }
    @Override public boolean isValid2() {
        return super.isValid2();
    }
    /**
     * Returns BaseDecoder's label reference itself, so a null from the superclass comes back as
     * null.
     */
    @Override public String getLabel() {
        return super.getLabel();
    }

    /**
     * Every override here returns what its BaseDecoder getter gives, unchanged, and the constants
     * computed around the call never reach the result. Any throwable from the superclass call ends in
     * the method's catch-all and goes to rethrow$, and the value that returns is thrown.
     */

    // Returns the superclass value; the constant branches around the call always take the same path.
    @Override
    public int getSize() {
        // Every nested catch below takes Exception, so an Error from super.getSize skips them all
        // and reaches the Throwable catch at the bottom directly.
        try {
            // e through e4 each hold one caught exception. Each catch stores into one of them and
            // breaks the matching label (e to l1, e1 to l2, e2 to l3, e3 to l4, e4 to l5), and the
            // code after that label rethrows it.
            Exception e;
            l1: {
                Exception e1;
                l2: {
                    Exception e2;
                    l3: {
                        Exception e3;
                        l4: {
                            Exception e4;
                            l5: {
                                // These four locals are assigned only inside the innermost try;
                                // every catch around it leaves the l5 block, so the code after the
                                // try chain may read them as definitely assigned.
                                int i;
                                int i1;
                                int i2;
                                int size;
                                try {
                                    try {
                                        try {
                                            try {
                                                // If this call throws, the same exception object
                                                // passes through e3, e1 and e,
                                                // and then reaches rethrow$.
                                                size = super.getSize();
                                                // With 5 + 1 = 6, i1 is 30 and both i2 and i are 6.
                                                // Only these three values steer the l6 and l7
                                                // blocks; none of them feeds into size.
                                                i1 = (5 + 1) * 5;
                                                i2 = 5 + 1;
                                                i = 5 + 1;
                                            } catch (Exception e5) {
                                                e3 = e5;
                                                break l4;
                                            }
                                        } catch (Exception e5) {
                                            e4 = e5;
                                            break l5;
                                        }
                                    } catch (Exception e5) {
                                        e1 = e5;
                                        break l2;
                                    }
                                } catch (Exception e5) {
                                    e = e5;
                                    break l1;
                                }
                                // i * 5 = 30 and 30 % 2 = 0, so the first test breaks l6 at once
                                // and the product assignment after it is skipped.
                                l6: {
                                    try {
                                        if (i * 5 % 2 == 0) {
                                            break l6;
                                        }
                                    } catch (Exception e5) {
                                        e2 = e5;
                                        break l3;
                                    }
                                    try {
                                        int i3 = (119 - 82) * -81;
                                    } catch (Exception e5) {
                                        e = e5;
                                        break l1;
                                    }
                                }
                                l7: {
                                    l8: {
                                        try {
                                            try {
                                                try {
                                                    // i2 * 5 = 30 is even, so the i3 assignment inside
                                                    // is skipped and control moves on to the test on i1.
                                                    if (i2 * 5 % 2 != 0) {
                                                        int i3 = 1 + 2;
                                                    }
                                                } catch (Exception e5) {
                                                    e4 = e5;
                                                    break l5;
                                                }
                                            } catch (Exception e5) {
                                                e1 = e5;
                                                break l2;
                                            }
                                            try {
                                                try {
                                                    // i1 is 30, so this test breaks l7 and control goes
                                                    // directly to the return of size below, past the l10
                                                    // loop.
                                                    if (i1 % 2 == 0) {
                                                        break l7;
                                                    }
                                                    // 3 * 4 = 12, and 12 % 2 = 0, so case 0 would break
                                                    // l8. This is reached only if the test above stops
                                                    // breaking.
                                                    switch (3 * (3 + 1) % 2) {
                                                        case 0:
                                                            break l8;
                                                        default:
                                                            break;
                                                    }
                                                } catch (Exception e5) {
                                                    e4 = e5;
                                                    break l5;
                                                }
                                            } catch (Exception e5) {
                                                e2 = e5;
                                                break l3;
                                            }
                                            try {
                                                int i3 = 1 + 2;
                                            } catch (Exception e5) {
                                                e1 = e5;
                                                break l2;
                                            }
                                        } catch (Exception e5) {
                                            e = e5;
                                            break l1;
                                        }
                                    }
                                    // Reached only when l8 ends without breaking l7. On that path
                                    // (3 + 9) % 2 + 1 = 1 gives case 1, which breaks l11 and skips
                                    // the second inner loop, so control moves to the block after
                                    // l11.
                                    l10: while (true) {
                                        l11: {
                                            try {
                                                try {
                                                    try {
                                                        try {
                                                            while (true) {
                                                                switch ((3 + 3 * 3) % 2 + 1) {
                                                                    case 0:
                                                                        continue;
                                                                    case 1:
                                                                        break l11;
                                                                    default:
                                                                        break;
                                                                }
                                                                break;
                                                            }
                                                        } catch (Exception e5) {
                                                            e4 = e5;
                                                            break l5;
                                                        }
                                                    } catch (Exception e5) {
                                                        e1 = e5;
                                                        break l2;
                                                    }
                                                } catch (Exception e5) {
                                                    e2 = e5;
                                                    break l3;
                                                }
                                            } catch (Exception e5) {
                                                e = e5;
                                                break l1;
                                            }
                                            // Entered only if the first inner loop ends without
                                            // breaking l11. i3 = 12 gives 12 % 2 + 1 = 1, so case
                                            // 1 leaves the switch and the following break ends
                                            // this loop; case 0 would restart l10.
                                            while (true) {
                                                int i3 = 3 + 3 * 3;
                                                if ((5 + 1) * 5 % 2 != 0) {
                                                    int i4 = (10 - 121) * -95;
                                                }
                                                try {
                                                    try {
                                                        switch (i3 % 2 + 1) {
                                                            case 0:
                                                                continue l10;
                                                            case 1:
                                                                break;
                                                            default:
                                                                continue;
                                                        }
                                                        break;
                                                    } catch (Exception e5) {
                                                        e1 = e5;
                                                        break l2;
                                                    }
                                                } catch (Exception e5) {
                                                    e2 = e5;
                                                    break l3;
                                                }
                                            }
                                        }
                                        try {
                                            try {
                                                try {
                                                    try {
                                                        int i3 = 1 + 2;
                                                    } catch (Exception e5) {
                                                        e4 = e5;
                                                        break l5;
                                                    }
                                                } catch (Exception e5) {
                                                    e1 = e5;
                                                    break l2;
                                                }
                                            } catch (Exception e5) {
                                                e2 = e5;
                                                break l3;
                                            }
                                        } catch (Exception e5) {
                                            e = e5;
                                            break l1;
                                        }
                                        // On its first pass 4 * 5 % 2 = 0 selects case 0, which
                                        // breaks l10; that loop is the last part of l7, so control
                                        // reaches the return of size.
                                        l16: while (true) {
                                            try {
                                                try {
                                                    while (true) {
                                                        switch (4 * (4 + 1) % 2) {
                                                            case 0:
                                                                break l10;
                                                            case 1:
                                                                continue;
                                                            default:
                                                                break;
                                                        }
                                                        break;
                                                    }
                                                } catch (Exception e5) {
                                                    e4 = e5;
                                                    break l5;
                                                }
                                            } catch (Exception e5) {
                                                e2 = e5;
                                                break l3;
                                            }
                                            try {
                                                try {
                                                    while (true) {
                                                        // Reached only if the previous loop does not break
                                                        // l10; here 12 % 2 + 1 = 1 picks case 1, which also
                                                        // breaks l10.
                                                        switch ((3 + 3 * 3) % 2 + 1) {
                                                            case 0:
                                                                continue l16;
                                                            case 1:
                                                                break l10;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                } catch (Exception e5) {
                                                    e1 = e5;
                                                    break l2;
                                                }
                                            } catch (Exception e5) {
                                                e = e5;
                                                break l1;
                                            }
                                        }
                                    }
                                }
                                // Every normal path through l6 and l7 arrives here, and size is
                                // still the unchanged superclass result.
                                try {
                                    try {
                                        try {
                                            Exception e5;
                                            try {
                                                try {
                                                    // Returning a local cannot throw, so the throw of e5
                                                    // below is reached only through this catch, which is
                                                    // also what makes e5 definitely assigned there.
                                                    return size;
                                                } catch (Exception e6) {
                                                    e5 = e6;
                                                }
                                            } catch (Exception e6) {
                                                e3 = e6;
                                                break l4;
                                            }
                                            throw e5;
                                        } catch (Exception e5) {
                                            e1 = e5;
                                            break l2;
                                        }
                                    } catch (Exception e5) {
                                        e2 = e5;
                                        break l3;
                                    }
                                } catch (Exception e5) {
                                    e = e5;
                                    break l1;
                                }
                            }
                            // Reached only after a catch stored into e4 and broke l5. The throw is
                            // caught at once, the object moves to e2, and break l3 takes it to the
                            // throw of e2 further down.
                            try {
                                throw e4;
                            } catch (Exception e5) {
                                e2 = e5;
                                break l3;
                            }
                        }
                        // Reached only through break l4, after e3 was set. Throwing e3 lands in
                        // the innermost catch, which copies it to e1 and breaks l2, so control
                        // goes to the throw of e1.
                        try {
                            try {
                                try {
                                    throw e3;
                                } catch (Exception e4) {
                                    e1 = e4;
                                    break l2;
                                }
                            } catch (Exception e4) {
                                e2 = e4;
                            }
                        } catch (Exception e4) {
                            e = e4;
                            break l1;
                        }
                    }
                    // Reached through break l3 with e2 set; this throw is outside every inner try,
                    // so it goes straight to the Throwable catch.
                    throw e2;
                }
                // Reached through break l2 with e1 set. The throw is caught right away and its
                // object moved to e, which the throw after l1 raises.
                try {
                    throw e1;
                } catch (Exception e2) {
                    e = e2;
                }
            }
            // Every path that breaks l1, directly or after the chain above, ends here with e
            // holding the original exception object.
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Returns the superclass value; the constant branches around the call always take the same path.
    @Override
    public Date getUpdatedAt() {
        // Unlike getSize, the superclass call here sits behind one catch that rethrows at once, so
        // its exception reaches the outer Throwable catch without passing through any other
        // variable.
        try {
            // (5 + 1) * 5 = 30, which is even, so this condition is false and the whole l1 loop is
            // skipped; the method goes straight to the superclass call.
            if ((5 + 1) * 5 % 2 != 0) {
                l1: while (true) {
                    l2: switch ((3 + 3 * 3) % 2 + 1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                switch (4 * (4 + 1) % 2) {
                                    case 0:
                                        break l2;
                                    case 1:
                                        continue l1;
                                    default:
                                        continue;
                                }
                            }
                    }
                    int i = (54 + 95) * 112;
                    break;
                }
            }
            Exception e;
            // date is assigned only in the try below, whose catch always throws, so the return of
            // date inside l4 sees it definitely assigned.
            Date date;
            try {
                // If this throws, its catch throws the same exception at once, and the outer catch
                // passes it to rethrow$.
                date = super.getUpdatedAt();
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            // l4 holds no continue, and with these constants its body reaches return date on the
            // first pass.
            l4: while (true) {
                int i;
                try {
                    // 4 * 5 % 2 = 0, so i is 0 and the test on i always breaks out of l8.
                    i = 4 * (4 + 1) % 2;
                } catch (Exception e1) {
                    e = e1;
                    break;
                }
                l5: while (true) {
                    // (3 + 9) % 2 + 1 = 1 selects case 1, which leaves the switch; the default
                    // loop, whose 20 % 2 = 0 would break l6, is not entered.
                    l6: switch ((3 + 3 * 3) % 2 + 1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                switch (4 * (4 + 1) % 2) {
                                    case 0:
                                        break l6;
                                    case 1:
                                        continue l5;
                                    default:
                                        continue;
                                }
                            }
                    }
                    // e1 is declared per pass and assigned only in catches that throw it at once,
                    // so it is never read outside the catch that set it.
                    Exception e1;
                    l8: {
                        try {
                            if (i == 0) {
                                break l8;
                            }
                        } catch (Exception e2) {
                            e = e2;
                            break l4;
                        }
                        // If reached, 3 * 4 % 2 = 0 picks case 0, an empty break, so neither the
                        // product nor the 30 % 2 test in the default block runs.
                        switch (3 * (3 + 1) % 2) {
                            case 0:
                                break;
                            default:
                                {
                                    int i1 = (-43 + 35) * 120;
                                    if ((5 + 1) * 5 % 2 != 0) {
                                        int i2 = 1 + 2;
                                    }
                                    break;
                                }
                        }
                        // This line is reached only if i is nonzero. With i1 = 12, 12 % 2 + 1 = 1,
                        // so the test on i1 below would not break.
                        int i1 = 3 + 3 * 3;
                        switch (3 * (3 + 1) % 2) {
                            case 0:
                                break;
                            default:
                                {
                                    int i2 = (-67 + 44) * 125;
                                    break;
                                }
                        }
                        // The inner catch sends an exception to e and out of l4; the outer one
                        // covers only that catch's own body and rethrows through e1.
                        try {
                            try {
                                if (i1 % 2 + 1 != 1) {
                                    break;
                                }
                            } catch (Exception e2) {
                                e = e2;
                                break l4;
                            }
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                    }
                    l11: {
                        try {
                            // 30 % 2 = 0, so l11 is always left here, and date is returned below.
                            if ((5 + 1) * 5 % 2 == 0) {
                                break l11;
                            }
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                        l12: while (true) {
                            // 4 * 5 % 2 = 0, so case 0 leaves the switch, and the break below ends
                            // the l12 loop on its first pass.
                            l13: switch (4 * (4 + 1) % 2) {
                                case 0:
                                    break;
                                case 1:
                                    continue;
                                default:
                                    while (true) {
                                        switch (4 * (4 + 1) % 2) {
                                            case 0:
                                                break l13;
                                            case 1:
                                                continue l12;
                                            default:
                                                continue;
                                        }
                                    }
                            }
                            // If l12 is entered, this product is discarded and break ends l12 on
                            // the first pass, so l11 closes and the return below runs.
                            try {
                                try {
                                    int i1 = (-18 - 90) * 78;
                                    break;
                                } catch (Exception e2) {
                                    e = e2;
                                    break l4;
                                }
                            } catch (Exception e2) {
                                e1 = e2;
                                throw e1;
                            }
                        }
                    }
                    // date is returned exactly as BaseDecoder supplied it; a null from the
                    // superclass is returned as null, with no fallback.
                    try {
                        return date;
                    } catch (Exception e2) {
                        e = e2;
                        break l4;
                    }
                }
            }
            // The l4 loop has no exit besides the return of date and the breaks taken after a catch
            // has set e, so e is always assigned when control gets here.
            throw e;
        } catch (Throwable undeclared$) {
            // This is the same catch-all as in getSize. It lets both `throw e` statements compile
            // without a throws clause, and it hands every throwable to rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    // Returns the superclass value; the constant branches around the call always take the same path.
    @Override
    public int getPriority() {
        // Here the superclass call comes last: the constant blocks first set i, and only then does
        // the method return super.getPriority() directly, without a local.
        try {
            // e collects exceptions that break l1; the block after l1 throws it, catches it again
            // and moves it into e1, so it leaves through the final throw of e1.
            Exception e;
            Exception e1;
            l1: {
                Exception e2;
                l2: {
                    // i is declared inside l2 so that the code after l3, still within l2, can read
                    // it.
                    int i;
                    l3: {
                        Exception e3;
                        l4: {
                            try {
                                try {
                                    // The empty try cannot throw, so its catch and the one around
                                    // it are not taken; control falls through to the l5 loop.
                                    try {} catch (Exception e4) {
                                        e = e4;
                                        break l1;
                                    }
                                } catch (Exception e4) {
                                    e3 = e4;
                                    break l4;
                                }
                                // Besides the catch breaks, l5 ends by break l3 from the switch on
                                // i1 or by break l5 from its default branch; with these constants
                                // the first pass leaves through break l3.
                                l5: while (true) {
                                    l6: {
                                        try {
                                            int i1;
                                            try {
                                                i1 = (3 + 3 * 3) % 2;
                                            } catch (Exception e4) {
                                                e = e4;
                                                break l1;
                                            }
                                            // (3 + 9) % 2 = 0, so i1 + 1 == 1 holds and break l6
                                            // skips the rest of the block, including the continue
                                            // of l5.
                                            if (i1 + 1 == 1) {
                                                break l6;
                                            }
                                        } catch (Exception e4) {
                                            e2 = e4;
                                            break l2;
                                        }
                                        // Only reached if the test above fails. Then i1 = 12 % 2 +
                                        // 1 = 1, so the continue is skipped, and the small loop
                                        // below breaks on its first test, since that same
                                        // expression equals 1.
                                        int i1;
                                        try {
                                            try {
                                                i1 = (3 + 3 * 3) % 2 + 1;
                                            } catch (Exception e4) {
                                                e = e4;
                                                break l1;
                                            }
                                            if ((5 + 1) * 5 % 2 != 0) {
                                                int i2 = (103 - 14) * 4;
                                            }
                                        } catch (Exception e4) {
                                            e3 = e4;
                                            break l4;
                                        }
                                        try {
                                            if (i1 != 1) {
                                                continue;
                                            }
                                        } catch (Exception e4) {
                                            e2 = e4;
                                            break l2;
                                        }
                                        while (true) {
                                            try {
                                                if ((3 + 3 * 3) % 2 + 1 == 1) {
                                                    break;
                                                }
                                            } catch (Exception e4) {
                                                e3 = e4;
                                                break l4;
                                            }
                                            if ((3 + 3 * 3) % 2 + 1 == 1) {
                                                break;
                                            }
                                        }
                                    }
                                    int i1;
                                    try {
                                        // (3 + 9) % 2 + 1 = 1 picks case 1 of l9, leaving the
                                        // switch at once, so the default loop is not entered and
                                        // the assignments below run on the first pass.
                                        l8: while (true) {
                                            l9: switch ((3 + 3 * 3) % 2 + 1) {
                                                case 0:
                                                    continue;
                                                case 1:
                                                    break;
                                                default:
                                                    while (true) {
                                                        switch (4 * (4 + 1) % 2) {
                                                            case 0:
                                                                break l9;
                                                            case 1:
                                                                continue l8;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                            }
                                            // This is the only assignment to i. Every path to the
                                            // code after l3 passes through it, so removing or moving this
                                            // loop would leave i not definitely assigned. With
                                            // these numbers, i = 12 and i1 = 12 % 2 = 0.
                                            i = 3 * (3 + 1);
                                            i1 = 3 * (3 + 1) % 2;
                                            break;
                                        }
                                    } catch (Exception e4) {
                                        e3 = e4;
                                        break l4;
                                    }
                                    // i1 is 0, so case 0 breaks out of l3, and control goes to
                                    // the code after l3 with i = 12.
                                    switch (i1) {
                                        case 0:
                                            break l3;
                                        default:
                                            // Taken only when i1 is nonzero. Its inner switch on
                                            // 12 % 2 = 0 would also break l3; break l5 is chosen
                                            // only for a nonzero value.
                                            try {
                                                int i2 = 1 + 2;
                                                switch (3 * (3 + 1) % 2) {
                                                    case 0:
                                                        break l3;
                                                    default:
                                                        break l5;
                                                }
                                            } catch (Exception e4) {
                                                e3 = e4;
                                                break l4;
                                            }
                                    }
                                }
                            } catch (Exception e4) {
                                e1 = e4;
                                throw e1;
                            }
                            // Reached only after break l5 leaves the loop. The product and the 30
                            // % 2 test do not touch i, and break l3 then joins the path of case 0.
                            int i1 = (85 - 103) * -119;
                            if ((5 + 1) * 5 % 2 != 0) {
                                int i2 = 1 + 2;
                            }
                            break l3;
                        }
                        // This is reached only through break l4, after a catch has set e3. The l4
                        // block otherwise ends with break l3.
                        throw e3;
                    }
                    try {
                        try {
                            // i1 is a fresh local here: i % 2 with i = 12 is 0, so case 0 leaves
                            // the switch and the product in the default block is skipped.
                            int i1 = i % 2;
                            try {
                                switch (i1) {
                                    case 0:
                                        break;
                                    default:
                                        {
                                            int i2 = (-113 - 31) * -56;
                                            break;
                                        }
                                }
                            } catch (Exception e3) {
                                e = e3;
                                break l1;
                            }
                            try {
                                // If the superclass call throws, break l1 leads to `throw e`. That
                                // line throws the same object again through e1, and the outer
                                // catch hands it to rethrow$.
                                return super.getPriority();
                            } catch (Exception e3) {
                                e = e3;
                                break l1;
                            }
                        } catch (Exception e3) {
                            // An exception that escapes the inner catches lands here, is stored in
                            // e2, and falls out of l2 to the throw of e2.
                            e2 = e3;
                        }
                    } catch (Exception e3) {
                        e1 = e3;
                        throw e1;
                    }
                }
                // Reached only when l2 ends with e2 set. The throw is caught at once and moved
                // into e1, which is thrown again into the outer catch.
                try {
                    throw e2;
                } catch (Exception e3) {
                    e1 = e3;
                    throw e1;
                }
            }
            // Reached through break l1 with e set; the throw is caught right away and the same
            // object copied into e1.
            try {
                throw e;
            } catch (Exception e2) {
                e1 = e2;
            }
            // e1 is definitely assigned here because the try above always throws, so its catch
            // always runs first.
            throw e1;
        } catch (Throwable undeclared$) {
            // This is the same catch-all as in getSize. The throws of checked Exception variables
            // in this method compile only because of it.
            throw rethrow$(undeclared$);
        }
    }

    // Returns the superclass value; the constant branches around the call always take the same path.
    @Override
    public String getLabel2() {
        // This getter runs the constant blocks first, then fetches label once, then runs more
        // constant checks before returning it; label is not altered between the call and the
        // return.
        try {
            // e carries exceptions that break l1 to the throw after that block; e1 carries the
            // ones caught by the outer catches, which rethrow it at once.
            Exception e;
            l1: {
                Exception e1;
                try {
                    // 3 * 4 = 12 and 12 % 2 = 0, so case 0 leaves the switch and the assignment in
                    // the default block is skipped.
                    switch (3 * (3 + 1) % 2) {
                        case 0:
                            break;
                        default:
                            {
                                int i = 1 + 2;
                                break;
                            }
                    }
                    l3: while (true) {
                        // (3 + 9) % 2 + 1 = 1, so the test holds on the first pass. A later test then
                        // leaves the l3 loop, because 30 % 2 = 0.
                        if ((3 + 3 * 3) % 2 + 1 == 1 || (3 + 3 * 3) % 2 + 1 == 1) {
                            try {
                                // 4 * 5 % 2 = 0, so case 0 leaves the switch directly, and in the
                                // l6 loop case 1 breaks l6.
                                l4: switch (4 * (4 + 1) % 2) {
                                    case 0:
                                        break;
                                    case 1:
                                        continue;
                                    default:
                                        while (true) {
                                            switch (4 * (4 + 1) % 2) {
                                                case 0:
                                                    break l4;
                                                case 1:
                                                    continue l3;
                                                default:
                                                    continue;
                                            }
                                        }
                                }
                            } catch (Exception e2) {
                                e = e2;
                                break l1;
                            }
                            l6: while (true) {
                                try {
                                    while (true) {
                                        switch ((3 + 3 * 3) % 2 + 1) {
                                            case 0:
                                                continue;
                                            case 1:
                                                break l6;
                                            default:
                                                break;
                                        }
                                        break;
                                    }
                                } catch (Exception e2) {
                                    e = e2;
                                    break l1;
                                }
                                // Reached only if the l6 loop does not break at once. 20 % 2 = 0
                                // gives case 0, and the two breaks end this loop and then l6.
                                while (true) {
                                    switch (4 * (4 + 1) % 2) {
                                        case 0:
                                            break;
                                        case 1:
                                            continue l6;
                                        default:
                                            continue;
                                    }
                                    break;
                                }
                                break;
                            }
                            try {
                                if ((5 + 1) * 5 % 2 == 0) {
                                    break;
                                }
                            } catch (Exception e2) {
                                e = e2;
                                break l1;
                            }
                            // Only reached if the test above fails; its break then ends l3 the
                            // same way.
                            int i = 1 + 2;
                            break;
                        }
                    }
                } catch (Exception e2) {
                    // An exception that gets past the inner catches of the l3 loop is stored in e1
                    // and thrown straight into the outer catch.
                    e1 = e2;
                    throw e1;
                }
                // label is declared outside its try so the later blocks can return it; its catch
                // always breaks l1, so label is definitely assigned after this try.
                String label;
                try {
                    // If this throws, break l1 leads to `throw e`, which throws the same
                    // exception into the outer catch.
                    label = super.getLabel2();
                } catch (Exception e2) {
                    e = e2;
                    break l1;
                }
                // 30 % 2 = 0, so this test is false and nothing runs between the call and the next
                // try.
                if ((5 + 1) * 5 % 2 != 0) {
                    int i = 1 + 2;
                }
                try {
                    int i;
                    int i1;
                    try {
                        int i2;
                        // i2 = 1 on the first pass, so i2 != 1 is false and the do-while runs
                        // exactly once.
                        do {
                            i2 = (3 + 3 * 3) % 2 + 1;
                        } while (i2 != 1 && (3 + 3 * 3) % 2 + 1 != 1);
                        // i = 30 % 2 = 0 and i1 = 12. Neither value touches label, which the method
                        // returns as received.
                        i = (5 + 1) * 5 % 2;
                        i1 = 3 * (3 + 1);
                    } catch (Exception e2) {
                        e = e2;
                        break l1;
                    }
                    // i1 = 12 gives 12 % 2 = 0, so case 0 leaves the switch without entering the
                    // default try.
                    switch (i1 % 2) {
                        case 0:
                            break;
                        default:
                            try {
                                int i2 = 1 + 2;
                                break;
                            } catch (Exception e2) {
                                e = e2;
                                break l1;
                            }
                    }
                    try {
                        // i is 0, so the product is skipped and label goes back exactly as the
                        // superclass gave it, null included.
                        if (i != 0) {
                            int i2 = (-128 - 24) * 99;
                        }
                        return label;
                    } catch (Exception e2) {
                        e = e2;
                        break l1;
                    }
                } catch (Exception e2) {
                    e1 = e2;
                }
                // This is reached only after the catch just above sets e1. The try otherwise ends
                // in the return of label or in break l1.
                throw e1;
            }
            // Reached only through break l1: a failed superclass call, or an exception stored in e
            // by one of the other catches.
            throw e;
        } catch (Throwable undeclared$) {
            // This is the same catch-all as in getSize. It lets both `throw e1` statements and
            // `throw e` compile without a throws clause.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Pass-through decoder: each accessor returns the base decoder's value unchanged
     * and lets any exception propagate as it was thrown.
     */
    @Override
    public String readText() {
        // Catches only Exception, so an Error from the superclass bypasses this catch. failure is
        // final and the method declares no checked exceptions, so only an unchecked exception can
        // be rethrown here, as the same object.
        try {
            final String value = super.readText();
            return value;
        } catch (final Exception failure) {
            throw failure;
        }
    }

    @Override
    public int readCount() {
        // Same shape as readText; the int comes back unchanged, so a zero or negative count from
        // BaseDecoder is not filtered.
        try {
            final int value = super.readCount();
            return value;
        } catch (final Exception failure) {
            throw failure;
        }
    }

    @Override
    public String readLabel() {
        // Returns the superclass label reference itself; a null result is not replaced.
        try {
            final String value = super.readLabel();
            return value;
        } catch (final Exception failure) {
            throw failure;
        }
    }

    @Override
    public String readName() {
        // Same catch and rethrow as the other read methods: the exception object that leaves is
        // the one the superclass threw.
        try {
            final String value = super.readName();
            return value;
        } catch (final Exception failure) {
            throw failure;
        }
    }

  /**
   * Forwards all three arguments unchanged; any of the four declared checked exceptions from the
   * superclass propagates as is.
   */
  @Override
  public void process(WizardListener listener, String content, String type) throws ProtocolException, ServiceException,
      IOException, ApiException {
    super.process(listener, content, type);
  }

  /**
   * start and end are passed on unchecked, so a null bound or a start after end gets whatever the
   * superclass does with it.
   */
  @Override
  public void processRange(WizardListener listener, String content, String type, Date start, Date end)
      throws ProtocolException, ServiceException, IOException, ApiException {
    super.processRange(listener, content, type, start, end);
  }

  /**
   * Forwards to processRangeChecked, not processRange; both share a signature, so a swapped call
   * would still compile, and this override adds no range check of its own.
   */
  @Override
  public void processRangeChecked(WizardListener listener, String content, String type, Date start, Date end)
      throws ProtocolException, ServiceException, IOException, ApiException {
    super.processRangeChecked(listener, content, type, start, end);
  }

  /**
   * The string comes from the superclass toString; this override adds no text of its own.
   */
  @Override
  public String toString() {
    String text = super.toString();
    return text;
  }
}
