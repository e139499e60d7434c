/*
 * Exception for knowledge-element lookups and edits, carrying a numeric code and an optional
 * detail string that toString turns into a readable message. One switch picks the message by code,
 * and detail is inserted only where the message names a specific element. Many codes share
 * identical wording, and ind is private with no accessor here, so the printed text is the only
 * outside view of the code.
 */
package don;

/*exception class for the KnowledgeElements class*/
class KnowledgeElementsException extends Exception{
    
    /**
     * Selects the message in toString. Values without a case, including 0 and negatives, give the
     * default text.
     */
    private int ind;
    /**
     * Name of the element the message refers to. String concatenation prints a null detail as the
     * word null, so code 3 with null gives "domain 'null' does not exist".
     */
    private String detail;
    
    /**
     * Code comes first, then detail, and neither is checked. No message is passed to the Exception
     * superclass, so getMessage returns null and printing relies on toString.
     */
    KnowledgeElementsException(int index,String detail){
        this.detail=detail;
        this.ind=index;
    }
    
    @Override
    public String toString(){
        // Each case returns directly, so no case falls through and no break statements are needed.
        switch(ind){
            // Codes 1, 4, 6, 7, 8, 9, 13, 16, 21 and 28 report a collection holding the wrong kind
            // of element. Codes 4 and 21 read identically, as do 7 and 28.
            case 1:
                return "Error(KnowledgeElements): this is not a"+
                        " collection of domains";
            // The "you must enter" cases ignore detail. Code 2 prints the same text whether detail
            // is null or not.
            case 2:
                return "Error(KnowledgeElements): you must enter a"+
                        " domain";
            case 3:
                return "Error(KnowledgeElements): domain '"+detail+
                        "' does not exist";
            case 4:
                return "Error(KnowledgeElements): this is not a"+
                        " collection of attributes";
            // Codes 5, 10, 11 and 34 are the only duplicate-name messages, and each one quotes
            // detail.
            case 5:
                return "Error(KnowledgeElements): attribute '"+detail+
                        "' already exists";
            case 6:
                return "Error(KnowledgeElements): this is not a"+
                        " collection of frames";
            case 7:
                return "Error(KnowledgeElements): this is not a"+
                        " collection of relations";
            case 8:
                return "Error(KnowledgeElements): this is not a"+
                        " collection of formulas";
            case 9:
                return "Error(KnowledgeElements): this is not a"+
                        " collection of actions";
            case 10:
                return "Error(KnowledgeElements): domain '"+detail+
                        "' already exists";
            case 11:
                return "Error(KnowledgeElements): frame '"+detail+
                        "' already exists";
            case 12:
                return "Error(KnowledgeElements): you must enter a"+
                        " chunk";
            case 13:
                return "Error(KnowledgeElements): this is not a"+
                        " collection of chunks";
            case 14:
                return "Error(KnowledgeElements): chunk '"+detail+
                        "' does not exist";
            // The rule-missing texts (15, 41, 59, 61, 65, 67, 77, 79, 85, 99, 103) are identical,
            // as are the rule-not-found texts (17, 42, 60, 62, 66, 68, 78, 80, 86, 100, 104).
            case 15:
                return "Error(KnowledgeElements): you must enter a"+
                        " rule";
            case 16:
                return "Error(KnowledgeElements): this is not a"+
                        " collection of rules";
            case 17:
                return "Error(KnowledgeElements): rule '"+detail+
                        "' does not exist";
            // The frame "must enter" texts end with their own code number (18, 30, 35, 37, 55, 57,
            // 63, 69, 71, 73, 75, 101, 105), which is how they differ in the printed text.
            case 18:
                return "Error(KnowledgeElements): you must enter a"+
                        " frame 18";
            case 19:
                // The frame-not-found codes 19, 32, 36, 39, 56, 58, 64, 70, 72, 74, 76, 102 and
                // 106 all produce the same wording and differ only in detail.
                return "Error(KnowledgeElements): frame '"+detail+
                        "' does not exist";
            case 20:
                return "Error(KnowledgeElements): you must enter"+
                        " an attribute";
            case 21:
                return "Error(KnowledgeElements): this is not a"+
                        " collection of attributes";
            case 22:
                return "Error(KnowledgeElements): attribute '"+
                        detail+"' does not exist";
            // Actions have the single pair 23 and 24, and formulas the pair 25 and 26.
            case 23:
                return "Error(KnowledgeElements): you must enter an action";
            case 24:
                return "Error(KnowledgeElements): action '"+detail+
                        "' does not exist";
            case 25:
                return "Error(KnowledgeElements): you must enter a formula";
            case 26:
                return "Error(KnowledgeElements): formula '"+detail+
                        "' does not exist";
            case 27:
                return "Error(KnowledgeElements): you must enter a"+
                        " relation";
            case 28:
                return "Error(KnowledgeElements): this is not a"+
                        " collection of relations";
            case 29:
                return "Error(KnowledgeElements): relation '"+
                        detail+"' does not exist";
            case 30:
                return "Error(KnowledgeElements): you must enter a"+
                        " frame 30";
            // Codes 31 and 33 are the parent-frame variants and 38 and 40 the base-frame variants.
            // Their wording sets them apart from the plain frame errors.
            case 31:
                return "Error(KnowledgeElements): you must enter a"+
                        " parent frame";
            case 32:
                return "Error(KnowledgeElements): frame '"+detail+"' does not exist";
            case 33:
                return "Error(KnowledgeElements): parent frame '"+detail+"'"+
                        " does not exist";
            case 34:
                return "Error(KnowledgeElements): rule '"+
                        detail+"' already exists";
            case 35:
                return "Error(KnowledgeElements): you must enter a"+
                        " frame 35";
            case 36:
                return "Error(KnowledgeElements): frame '"+detail+
                        "' does not exist";
            case 37:
                return "Error(KnowledgeElements): you must enter a"+
                        " frame 37";
            case 38:
                return "Error(KnowledgeElements): you must enter a"+
                        " base frame";
            case 39:
                return "Error(KnowledgeElements): frame '"+detail+
                        "' does not exist";
            case 40:
                return "Error(KnowledgeElements): base frame '"+detail+
                        "' does not exist";
            case 41:
                return "Error(KnowledgeElements): you must enter"+
                        " a rule";
            case 42:
                return "Error(KnowledgeElements): rule '"+detail+
                        "' does not exist";
            // The chunk-missing codes 12, 47, 49, 87, 90, 93 and 96 share one text, and 14, 48,
            // 50, 89, 92, 95 and 98 share the not-found text.
            case 43:
                return "Error(KnowledgeElements): you must enter"+
                        " an attribute";
            case 44:
                // Attribute codes follow the same pattern: 20, 43, 45 and 81 are missing, and 22,
                // 44, 46 and 82 are not found. Domains use 2, 51, 53 and 83 against 3, 52, 54 and
                // 84.
                return "Error(KnowledgeElements): attribute '"+
                        detail+"' does not exist";
            case 45:
                return "Error(KnowledgeElements): you must enter"+
                        " an attribute";
            case 46:
                return "Error(KnowledgeElements): attribute '"+detail+"' does not exist";
            case 47:
                return "Error(KnowledgeElements): you must enter"+
                        " a chunk";
            case 48:
                return "Error(KnowledgeElements): chunk '"+detail+"' does not exist";
            case 49:
                return "Error(KnowledgeElements): you must enter"+
                        " a chunk";
            case 50:
                return "Error(KnowledgeElements): chunk '"+detail+
                        "' does not exist";
            case 51:
                return "Error(KnowledgeElements): you must enter a"+
                        " domain";
            case 52:
                return "Error(KnowledgeElements): domain '"+
                        detail+"' does not exist";
            case 53:
                return "Error(KnowledgeElements): you must enter a"+
                        " domain";
            case 54:
                return "Error(KnowledgeElements): domain '"+
                        detail+"' does not exist";
            case 55:
                return "Error(KnowledgeElements): you must enter a"+
                        " frame 55";
            case 56:
                return "Error(KnowledgeElements): frame '"+detail+
                        "' does not exist";
            case 57:
                return "Error(KnowledgeElements): you must enter a"+
                        " frame 57";
            case 58:
                return "Error(KnowledgeElements): frame '"+detail+
                        "' does not exist";
            case 59:
                return "Error(KnowledgeElements): you must enter"+
                        " a rule";
            case 60:
                return "Error(KnowledgeElements): rule '"+detail+
                        "' does not exist";
            case 61:
                return "Error(KnowledgeElements): you must enter a"+
                        " rule";
            case 62:
                return "Error(KnowledgeElements): rule '"+
                        detail+"' does not exist";
            case 63:
                return "Error(KnowledgeElements): you must enter a"+
                        " frame 63";
            case 64:
                return "Error(KnowledgeElements): frame '"+detail+
                        "' does not exist";
            case 65:
                return "Error(KnowledgeElements): you must enter a"+
                        " rule";
            case 66:
                return "Error(KnowledgeElements): rule '"+detail+
                        "' does not exist";
            case 67:
                return "Error(KnowledgeElements): you must enter"+
                        " a rule";
            case 68:
                return "Error(KnowledgeElements): rule '"+detail+
                        "' does not exist";
            // Code 69 is the one "must enter" text that appends detail, directly after the number
            // with no separator. Detail "x" prints "a frame 69x", and null prints "a frame
            // 69null".
            case 69:
                return "Error(KnowledgeElements): you must enter"+
                        " a frame 69"+detail;
            case 70:
                return "Error(KnowledgeElements): frame '"+detail+"' does not exist";
            case 71:
                return "Error(KnowledgeElements): you must enter"+
                        " a frame 71";
            case 72:
                return "Error(KnowledgeElements): frame '"+detail+"' does not exist";
            case 73:
                return "Error(KnowledgeElements): you must enter"+
                        " a frame 73";
            case 74:
                return "Error(KnowledgeElements): frame '"+detail+"' does not exist";
            case 75:
                return "Error(KnowledgeElements): you must enter"+
                        " a frame 75";
            case 76:
                return "Error(KnowledgeElements): frame '"+detail+"' does not exist";
            case 77:
                return "Error(KnowledgeElements): you must enter"+
                        " a rule";
            case 78:
                return "Error(KnowledgeElements): rule '"+detail+"' does not exist";
            case 79:
                return "Error(KnowledgeElements): you must enter"+
                        " a rule";
            case 80:
                return "Error(KnowledgeElements): rule '"+detail+"' does not exist";
            case 81:
                return "Error(KnowledgeElements): you must enter an"+
                        " attribute";
            case 82:
                return "Error(KnowledgeElements): attribute '"+detail+"' does not exist";
            case 83:
                return "Error(KnowledgeElements): you must enter a"+
                        " domain";
            case 84:
                return "Error(KnowledgeElements): domain '"+detail+"' does not exist";
            case 85:
                return "Error(KnowledgeElements): you must enter a"+
                        " rule";
            case 86:
                return "Error(KnowledgeElements): rule '"+detail+"' does not exist";
            case 87:
                return "Error(KnowledgeElements): you must enter a"+
                        " chunk";
            // Codes 88, 91, 94 and 97 report that the named chunk is not of the stated kind: OAAc,
            // OARF, OAROA and OARV respectively.
            case 88:
                return "Error(KnowledgeElements): chunk '"+detail+"' is not a OAAc chunk";
            case 89:
                return "Error(KnowledgeElements): chunk '"+detail+"' does not exist";
            case 90:
                return "Error(KnowledgeElements): you must enter a"+
                        " chunk";
            case 91:
                return "Error(KnowledgeElements): chunk '"+detail+"' is not a OARF chunk";
            case 92:
                return "Error(KnowledgeElements): chunk '"+detail+"' does not exist";
            case 93:
                return "Error(KnowledgeElements): you must enter a"+
                        " chunk";
            case 94:
                return "Error(KnowledgeElements): chunk '"+detail+
                        "' is not a OAROA chunk";
            case 95:
                return "Error(KnowledgeElements): chunk '"+detail+"' does not exist";
            case 96:
                return "Error(KnowledgeElements): you must enter a"+
                        " chunk";
            case 97:
                return "Error(KnowledgeElements): chunk '"+detail+
                        "' is not a OARV chunk";
            case 98:
                return "Error(KnowledgeElements): chunk '"+detail+"' does not exist";
            case 99:
                return "Error(KnowledgeElements): you must enter a"+
                        " rule";
            case 100:
                return "Error(KnowledgeElements): rule '"+detail+
                        "' does not exist";
            case 101:
                return "Error(KnowledgeElements): you must enter"+
                        " a frame 101";
            case 102:
                return "Error(KnowledgeElements): frame '"+detail+"' does not exist";
            case 103:
                return "Error(KnowledgeElements): you must enter"+
                        " a rule";
            case 104:
                return "Error(KnowledgeElements): rule '"+detail+"' does not exist";
            case 105:
                return "Error(KnowledgeElements): you must enter"+
                        " a frame 105";
            case 106:
                return "Error(KnowledgeElements): frame '"+detail+"' does not exist";
            // Reached for any code without a case, such as 0 or 107; detail is not shown.
            default:
                return "Error(KnowledgeElements): You should not get"+
                        " this message";
                
        }
    }
}
