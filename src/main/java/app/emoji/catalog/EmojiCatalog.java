/*
 * Builds a fixed, two-level sticker catalog once, when the class is first initialized: a flat list
 * of fourteen category icons, and a map from each icon's drawable id to the full ordered list of
 * items in that category. A caller shows the category list, takes the drawable id of the entry
 * picked, and looks that id up in the group map to get the items to show. Both structures are
 * public static fields filled by double-brace initializers, so every caller shares the same
 * ArrayList and HashMap objects and any change made to them is seen everywhere. Java runs static
 * initializers in source order: the category list is built first, then the group map, then the
 * trailing static block.
 */
package app.emoji.catalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.photoeditor.res.DrawableIds;
import app.grid.GridPlaceholderItem;

/**
 * Holds only static fields and one static block, with no methods and no instance fields; the
 * implicit public constructor exists, but an instance carries nothing. The first access to either
 * field triggers class initialization, which builds every list below in one pass: 383 group items
 * plus 14 category items, 397 EmojiItem objects in all. If any EmojiItem or GridPlaceholderItem
 * constructor throws during that pass, initialization of this class fails with
 * ExceptionInInitializerError, and later uses of the class then fail with NoClassDefFoundError.
 */
public class EmojiCatalog {
    /**
     * This list is the only category ordering the catalog defines, because the group map below is
     * a HashMap, whose iteration order does not follow insertion order. Code that shows categories
     * in a fixed sequence has to walk this list rather than the map's keys. The double braces
     * create an anonymous ArrayList subclass whose instance initializer runs the add calls, so the
     * list is already full when the field is assigned. Each of the 14 ids here is also a key of
     * emojiGroups, and each key of emojiGroups appears here, so looking up any entry's id finds a
     * list.
     */
    public static List<EmojiItem> categories = new ArrayList<EmojiItem>(){{
        // Every category entry uses the two-argument constructor with true, while every item
        // inside the groups uses the one-argument form. Adding a category therefore takes two
        // matching edits: one two-argument entry here, and one group below keyed by the same
        // DrawableIds constant. Without the group, a lookup for the new entry's id returns null.
        add(new EmojiItem(DrawableIds.emoji_birthday_1,true));
        add(new EmojiItem(DrawableIds.emoji_cat_1,true));
        add(new EmojiItem(DrawableIds.emoji_char_1,true));
        add(new EmojiItem(DrawableIds.emoji_dog_1,true));
        add(new EmojiItem(DrawableIds.emoji_emoji_1,true));
        add(new EmojiItem(DrawableIds.emoji_face_1,true));
        // The flag category is the one entry whose icon is not the first id of its family; it uses
        // emoji_flag_2. The map key below is also emoji_flag_2, so the lookup still matches. The
        // flag list itself starts at emoji_flag_1, so this icon's drawable sits at index 1 of its
        // group instead of index 0.
        add(new EmojiItem(DrawableIds.emoji_flag_2,true));
        // The icon uses only the long-hair family, but the group keyed by this id holds both the
        // long and the short hair drawables, so one category covers both.
        add(new EmojiItem(DrawableIds.emoji_hair_long_1,true));
        add(new EmojiItem(DrawableIds.emoji_love_1,true));
        add(new EmojiItem(DrawableIds.emoji_party_1,true));
        add(new EmojiItem(DrawableIds.emoji_rate_1,true));
        add(new EmojiItem(DrawableIds.emoji_text_1,true));
        add(new EmojiItem(DrawableIds.emoji_thug_1,true));
        // This is the last of the 14 entries, so valid indexes run from 0 to 13. For example,
        // categories.get(13) gives the weather icon entry, and categories.get(14) throws
        // IndexOutOfBoundsException.
        add(new EmojiItem(DrawableIds.emoji_weather_1,true));

    }};

    /**
     * Keys are the drawable ids of the category icons, autoboxed to Integer, and each value is a
     * separate mutable ArrayList whose item order is the order of its add calls. A get with an id
     * that is not one of the 14 keys returns null, so callers should take the id from a categories
     * entry. A put whose key equals an earlier key replaces the earlier list. If two DrawableIds
     * constants held the same int, one whole group would be dropped and the map would end with
     * fewer than 14 entries.
     */
    public static Map<Integer,List<EmojiItem>> emojiGroups = new HashMap<Integer,List<EmojiItem>>(){{
        // In every group except flags, the key id is also the item at index 0, so the icon shown
        // in the category list reappears first among that category's items. The birthday group
        // holds 18 items, emoji_birthday_1 through emoji_birthday_18 at indexes 0 to 17.
        put(DrawableIds.emoji_birthday_1,new ArrayList<EmojiItem>(){{
            add(new EmojiItem(DrawableIds.emoji_birthday_1));
            add(new EmojiItem(DrawableIds.emoji_birthday_2));
            add(new EmojiItem(DrawableIds.emoji_birthday_3));
            add(new EmojiItem(DrawableIds.emoji_birthday_4));
            add(new EmojiItem(DrawableIds.emoji_birthday_5));
            add(new EmojiItem(DrawableIds.emoji_birthday_6));
            add(new EmojiItem(DrawableIds.emoji_birthday_7));
            add(new EmojiItem(DrawableIds.emoji_birthday_8));
            add(new EmojiItem(DrawableIds.emoji_birthday_9));
            add(new EmojiItem(DrawableIds.emoji_birthday_10));
            add(new EmojiItem(DrawableIds.emoji_birthday_11));
            add(new EmojiItem(DrawableIds.emoji_birthday_12));
            add(new EmojiItem(DrawableIds.emoji_birthday_13));
            add(new EmojiItem(DrawableIds.emoji_birthday_14));
            add(new EmojiItem(DrawableIds.emoji_birthday_15));
            add(new EmojiItem(DrawableIds.emoji_birthday_16));
            add(new EmojiItem(DrawableIds.emoji_birthday_17));
            add(new EmojiItem(DrawableIds.emoji_birthday_18));
        }});
        // The cat group holds 24 items; index i holds emoji_cat_(i+1), so emoji_cat_24 is at index
        // 23.
        put(DrawableIds.emoji_cat_1,new ArrayList<EmojiItem>(){{
            add(new EmojiItem(DrawableIds.emoji_cat_1));
            add(new EmojiItem(DrawableIds.emoji_cat_2));
            add(new EmojiItem(DrawableIds.emoji_cat_3));
            add(new EmojiItem(DrawableIds.emoji_cat_4));
            add(new EmojiItem(DrawableIds.emoji_cat_5));
            add(new EmojiItem(DrawableIds.emoji_cat_6));
            add(new EmojiItem(DrawableIds.emoji_cat_7));
            add(new EmojiItem(DrawableIds.emoji_cat_8));
            add(new EmojiItem(DrawableIds.emoji_cat_9));
            add(new EmojiItem(DrawableIds.emoji_cat_10));
            add(new EmojiItem(DrawableIds.emoji_cat_11));
            add(new EmojiItem(DrawableIds.emoji_cat_12));
            add(new EmojiItem(DrawableIds.emoji_cat_13));
            add(new EmojiItem(DrawableIds.emoji_cat_14));
            add(new EmojiItem(DrawableIds.emoji_cat_15));
            add(new EmojiItem(DrawableIds.emoji_cat_16));
            add(new EmojiItem(DrawableIds.emoji_cat_17));
            add(new EmojiItem(DrawableIds.emoji_cat_18));
            add(new EmojiItem(DrawableIds.emoji_cat_19));
            add(new EmojiItem(DrawableIds.emoji_cat_20));
            add(new EmojiItem(DrawableIds.emoji_cat_21));
            add(new EmojiItem(DrawableIds.emoji_cat_22));
            add(new EmojiItem(DrawableIds.emoji_cat_23));
            add(new EmojiItem(DrawableIds.emoji_cat_24));
        }});
        // The char group holds 30 items, emoji_char_1 through emoji_char_30, kept in numeric
        // order.
        put(DrawableIds.emoji_char_1,new ArrayList<EmojiItem>(){{
            add(new EmojiItem(DrawableIds.emoji_char_1));
            add(new EmojiItem(DrawableIds.emoji_char_2));
            add(new EmojiItem(DrawableIds.emoji_char_3));
            add(new EmojiItem(DrawableIds.emoji_char_4));
            add(new EmojiItem(DrawableIds.emoji_char_5));
            add(new EmojiItem(DrawableIds.emoji_char_6));
            add(new EmojiItem(DrawableIds.emoji_char_7));
            add(new EmojiItem(DrawableIds.emoji_char_8));
            add(new EmojiItem(DrawableIds.emoji_char_9));
            add(new EmojiItem(DrawableIds.emoji_char_10));
            add(new EmojiItem(DrawableIds.emoji_char_11));
            add(new EmojiItem(DrawableIds.emoji_char_12));
            add(new EmojiItem(DrawableIds.emoji_char_13));
            add(new EmojiItem(DrawableIds.emoji_char_14));
            add(new EmojiItem(DrawableIds.emoji_char_15));
            add(new EmojiItem(DrawableIds.emoji_char_16));
            add(new EmojiItem(DrawableIds.emoji_char_17));
            add(new EmojiItem(DrawableIds.emoji_char_18));
            add(new EmojiItem(DrawableIds.emoji_char_19));
            add(new EmojiItem(DrawableIds.emoji_char_20));
            add(new EmojiItem(DrawableIds.emoji_char_21));
            add(new EmojiItem(DrawableIds.emoji_char_22));
            add(new EmojiItem(DrawableIds.emoji_char_23));
            add(new EmojiItem(DrawableIds.emoji_char_24));
            add(new EmojiItem(DrawableIds.emoji_char_25));
            add(new EmojiItem(DrawableIds.emoji_char_26));
            add(new EmojiItem(DrawableIds.emoji_char_27));
            add(new EmojiItem(DrawableIds.emoji_char_28));
            add(new EmojiItem(DrawableIds.emoji_char_29));
            add(new EmojiItem(DrawableIds.emoji_char_30));
        }});
        // The dog group holds 17 items; emoji_dog_17 sits at index 16.
        put(DrawableIds.emoji_dog_1,new ArrayList<EmojiItem>(){{
            add(new EmojiItem(DrawableIds.emoji_dog_1));
            add(new EmojiItem(DrawableIds.emoji_dog_2));
            add(new EmojiItem(DrawableIds.emoji_dog_3));
            add(new EmojiItem(DrawableIds.emoji_dog_4));
            add(new EmojiItem(DrawableIds.emoji_dog_5));
            add(new EmojiItem(DrawableIds.emoji_dog_6));
            add(new EmojiItem(DrawableIds.emoji_dog_7));
            add(new EmojiItem(DrawableIds.emoji_dog_8));
            add(new EmojiItem(DrawableIds.emoji_dog_9));
            add(new EmojiItem(DrawableIds.emoji_dog_10));
            add(new EmojiItem(DrawableIds.emoji_dog_11));
            add(new EmojiItem(DrawableIds.emoji_dog_12));
            add(new EmojiItem(DrawableIds.emoji_dog_13));
            add(new EmojiItem(DrawableIds.emoji_dog_14));
            add(new EmojiItem(DrawableIds.emoji_dog_15));
            add(new EmojiItem(DrawableIds.emoji_dog_16));
            add(new EmojiItem(DrawableIds.emoji_dog_17));
        }});
        // This is the largest group after flags, with 43 items from emoji_1 through
        // emoji_43.
        put(DrawableIds.emoji_emoji_1,new ArrayList<EmojiItem>(){{
            // Index i holds emoji_emoji_(i+1), so the key's drawable is at index 0 and the last
            // item, emoji_emoji_43, is at index 42.
            add(new EmojiItem(DrawableIds.emoji_emoji_1));
            add(new EmojiItem(DrawableIds.emoji_emoji_2));
            add(new EmojiItem(DrawableIds.emoji_emoji_3));
            add(new EmojiItem(DrawableIds.emoji_emoji_4));
            add(new EmojiItem(DrawableIds.emoji_emoji_5));
            add(new EmojiItem(DrawableIds.emoji_emoji_6));
            add(new EmojiItem(DrawableIds.emoji_emoji_7));
            add(new EmojiItem(DrawableIds.emoji_emoji_8));
            add(new EmojiItem(DrawableIds.emoji_emoji_9));
            add(new EmojiItem(DrawableIds.emoji_emoji_10));
            add(new EmojiItem(DrawableIds.emoji_emoji_11));
            add(new EmojiItem(DrawableIds.emoji_emoji_12));
            add(new EmojiItem(DrawableIds.emoji_emoji_13));
            add(new EmojiItem(DrawableIds.emoji_emoji_14));
            add(new EmojiItem(DrawableIds.emoji_emoji_15));
            add(new EmojiItem(DrawableIds.emoji_emoji_16));
            add(new EmojiItem(DrawableIds.emoji_emoji_17));
            add(new EmojiItem(DrawableIds.emoji_emoji_18));
            add(new EmojiItem(DrawableIds.emoji_emoji_19));
            add(new EmojiItem(DrawableIds.emoji_emoji_20));
            add(new EmojiItem(DrawableIds.emoji_emoji_21));
            add(new EmojiItem(DrawableIds.emoji_emoji_22));
            add(new EmojiItem(DrawableIds.emoji_emoji_23));
            add(new EmojiItem(DrawableIds.emoji_emoji_24));
            add(new EmojiItem(DrawableIds.emoji_emoji_25));
            add(new EmojiItem(DrawableIds.emoji_emoji_26));
            add(new EmojiItem(DrawableIds.emoji_emoji_27));
            add(new EmojiItem(DrawableIds.emoji_emoji_28));
            add(new EmojiItem(DrawableIds.emoji_emoji_29));
            add(new EmojiItem(DrawableIds.emoji_emoji_30));
            add(new EmojiItem(DrawableIds.emoji_emoji_31));
            add(new EmojiItem(DrawableIds.emoji_emoji_32));
            add(new EmojiItem(DrawableIds.emoji_emoji_33));
            add(new EmojiItem(DrawableIds.emoji_emoji_34));
            add(new EmojiItem(DrawableIds.emoji_emoji_35));
            add(new EmojiItem(DrawableIds.emoji_emoji_36));
            add(new EmojiItem(DrawableIds.emoji_emoji_37));
            add(new EmojiItem(DrawableIds.emoji_emoji_38));
            add(new EmojiItem(DrawableIds.emoji_emoji_39));
            add(new EmojiItem(DrawableIds.emoji_emoji_40));
            add(new EmojiItem(DrawableIds.emoji_emoji_41));
            add(new EmojiItem(DrawableIds.emoji_emoji_42));
            add(new EmojiItem(DrawableIds.emoji_emoji_43));
        }});
        // The face group is the smallest in the map, with 10 items, emoji_face_1 through
        // emoji_face_10 at indexes 0 to 9.
        put(DrawableIds.emoji_face_1,new ArrayList<EmojiItem>(){{
            add(new EmojiItem(DrawableIds.emoji_face_1));
            add(new EmojiItem(DrawableIds.emoji_face_2));
            add(new EmojiItem(DrawableIds.emoji_face_3));
            add(new EmojiItem(DrawableIds.emoji_face_4));
            add(new EmojiItem(DrawableIds.emoji_face_5));
            add(new EmojiItem(DrawableIds.emoji_face_6));
            add(new EmojiItem(DrawableIds.emoji_face_7));
            add(new EmojiItem(DrawableIds.emoji_face_8));
            add(new EmojiItem(DrawableIds.emoji_face_9));
            add(new EmojiItem(DrawableIds.emoji_face_10));
        }});
        // This group is keyed by emoji_flag_2 to match its category entry, and it is the largest
        // group, with 79 items. emoji_flag_1 is not a key, so
        // emojiGroups.get(DrawableIds.emoji_flag_1) returns null, even though that drawable is the
        // first item of this list.
        put(DrawableIds.emoji_flag_2,new ArrayList<EmojiItem>(){{
            // emoji_flag_1 comes before the key's drawable, so in this group only, index i holds
            // emoji_flag_(i+1) and the icon's own id is at index 1.
            add(new EmojiItem(DrawableIds.emoji_flag_1));
            add(new EmojiItem(DrawableIds.emoji_flag_2));
            add(new EmojiItem(DrawableIds.emoji_flag_3));
            add(new EmojiItem(DrawableIds.emoji_flag_4));
            add(new EmojiItem(DrawableIds.emoji_flag_5));
            add(new EmojiItem(DrawableIds.emoji_flag_6));
            add(new EmojiItem(DrawableIds.emoji_flag_7));
            add(new EmojiItem(DrawableIds.emoji_flag_8));
            add(new EmojiItem(DrawableIds.emoji_flag_9));
            add(new EmojiItem(DrawableIds.emoji_flag_10));
            add(new EmojiItem(DrawableIds.emoji_flag_11));
            add(new EmojiItem(DrawableIds.emoji_flag_12));
            add(new EmojiItem(DrawableIds.emoji_flag_13));
            add(new EmojiItem(DrawableIds.emoji_flag_14));
            add(new EmojiItem(DrawableIds.emoji_flag_15));
            add(new EmojiItem(DrawableIds.emoji_flag_16));
            add(new EmojiItem(DrawableIds.emoji_flag_17));
            add(new EmojiItem(DrawableIds.emoji_flag_18));
            add(new EmojiItem(DrawableIds.emoji_flag_19));
            add(new EmojiItem(DrawableIds.emoji_flag_20));
            add(new EmojiItem(DrawableIds.emoji_flag_21));
            add(new EmojiItem(DrawableIds.emoji_flag_22));
            add(new EmojiItem(DrawableIds.emoji_flag_23));
            add(new EmojiItem(DrawableIds.emoji_flag_24));
            add(new EmojiItem(DrawableIds.emoji_flag_25));
            add(new EmojiItem(DrawableIds.emoji_flag_26));
            add(new EmojiItem(DrawableIds.emoji_flag_27));
            add(new EmojiItem(DrawableIds.emoji_flag_28));
            add(new EmojiItem(DrawableIds.emoji_flag_29));
            add(new EmojiItem(DrawableIds.emoji_flag_30));
            add(new EmojiItem(DrawableIds.emoji_flag_31));
            add(new EmojiItem(DrawableIds.emoji_flag_32));
            add(new EmojiItem(DrawableIds.emoji_flag_33));
            add(new EmojiItem(DrawableIds.emoji_flag_34));
            add(new EmojiItem(DrawableIds.emoji_flag_35));
            add(new EmojiItem(DrawableIds.emoji_flag_36));
            add(new EmojiItem(DrawableIds.emoji_flag_37));
            add(new EmojiItem(DrawableIds.emoji_flag_38));
            add(new EmojiItem(DrawableIds.emoji_flag_39));
            add(new EmojiItem(DrawableIds.emoji_flag_40));
            add(new EmojiItem(DrawableIds.emoji_flag_41));
            add(new EmojiItem(DrawableIds.emoji_flag_42));
            add(new EmojiItem(DrawableIds.emoji_flag_43));
            add(new EmojiItem(DrawableIds.emoji_flag_44));
            add(new EmojiItem(DrawableIds.emoji_flag_45));
            add(new EmojiItem(DrawableIds.emoji_flag_46));
            add(new EmojiItem(DrawableIds.emoji_flag_47));
            add(new EmojiItem(DrawableIds.emoji_flag_48));
            add(new EmojiItem(DrawableIds.emoji_flag_49));
            add(new EmojiItem(DrawableIds.emoji_flag_50));
            add(new EmojiItem(DrawableIds.emoji_flag_51));
            add(new EmojiItem(DrawableIds.emoji_flag_52));
            add(new EmojiItem(DrawableIds.emoji_flag_53));
            add(new EmojiItem(DrawableIds.emoji_flag_54));
            add(new EmojiItem(DrawableIds.emoji_flag_55));
            add(new EmojiItem(DrawableIds.emoji_flag_56));
            add(new EmojiItem(DrawableIds.emoji_flag_57));
            add(new EmojiItem(DrawableIds.emoji_flag_58));
            add(new EmojiItem(DrawableIds.emoji_flag_59));
            add(new EmojiItem(DrawableIds.emoji_flag_60));
            add(new EmojiItem(DrawableIds.emoji_flag_61));
            add(new EmojiItem(DrawableIds.emoji_flag_62));
            add(new EmojiItem(DrawableIds.emoji_flag_63));
            add(new EmojiItem(DrawableIds.emoji_flag_64));
            add(new EmojiItem(DrawableIds.emoji_flag_65));
            add(new EmojiItem(DrawableIds.emoji_flag_66));
            add(new EmojiItem(DrawableIds.emoji_flag_67));
            add(new EmojiItem(DrawableIds.emoji_flag_68));
            add(new EmojiItem(DrawableIds.emoji_flag_69));
            add(new EmojiItem(DrawableIds.emoji_flag_70));
            add(new EmojiItem(DrawableIds.emoji_flag_71));
            add(new EmojiItem(DrawableIds.emoji_flag_72));
            add(new EmojiItem(DrawableIds.emoji_flag_73));
            add(new EmojiItem(DrawableIds.emoji_flag_74));
            add(new EmojiItem(DrawableIds.emoji_flag_75));
            add(new EmojiItem(DrawableIds.emoji_flag_76));
            add(new EmojiItem(DrawableIds.emoji_flag_77));
            add(new EmojiItem(DrawableIds.emoji_flag_78));
            add(new EmojiItem(DrawableIds.emoji_flag_79));
        }});
        // This group joins two id families under one key. The 14 long-hair ids fill indexes 0 to
        // 13, and the 13 short-hair ids fill indexes 14 to 26, for 27 items in all. No short-hair
        // id is a key, so emojiGroups.get(DrawableIds.emoji_hair_short_1) returns null.
        put(DrawableIds.emoji_hair_long_1,new ArrayList<EmojiItem>(){{
            add(new EmojiItem(DrawableIds.emoji_hair_long_1));
            add(new EmojiItem(DrawableIds.emoji_hair_long_2));
            add(new EmojiItem(DrawableIds.emoji_hair_long_3));
            add(new EmojiItem(DrawableIds.emoji_hair_long_4));
            add(new EmojiItem(DrawableIds.emoji_hair_long_5));
            add(new EmojiItem(DrawableIds.emoji_hair_long_6));
            add(new EmojiItem(DrawableIds.emoji_hair_long_7));
            add(new EmojiItem(DrawableIds.emoji_hair_long_8));
            add(new EmojiItem(DrawableIds.emoji_hair_long_9));
            add(new EmojiItem(DrawableIds.emoji_hair_long_10));
            add(new EmojiItem(DrawableIds.emoji_hair_long_11));
            add(new EmojiItem(DrawableIds.emoji_hair_long_12));
            add(new EmojiItem(DrawableIds.emoji_hair_long_13));
            add(new EmojiItem(DrawableIds.emoji_hair_long_14));
            // The short-hair run starts here at index 14, right after emoji_hair_long_14 at index
            // 13. Inserting a long-hair id above this line shifts every short-hair index by one.
            add(new EmojiItem(DrawableIds.emoji_hair_short_1));
            add(new EmojiItem(DrawableIds.emoji_hair_short_2));
            add(new EmojiItem(DrawableIds.emoji_hair_short_3));
            add(new EmojiItem(DrawableIds.emoji_hair_short_4));
            add(new EmojiItem(DrawableIds.emoji_hair_short_5));
            add(new EmojiItem(DrawableIds.emoji_hair_short_6));
            add(new EmojiItem(DrawableIds.emoji_hair_short_7));
            add(new EmojiItem(DrawableIds.emoji_hair_short_8));
            add(new EmojiItem(DrawableIds.emoji_hair_short_9));
            add(new EmojiItem(DrawableIds.emoji_hair_short_10));
            add(new EmojiItem(DrawableIds.emoji_hair_short_11));
            add(new EmojiItem(DrawableIds.emoji_hair_short_12));
            add(new EmojiItem(DrawableIds.emoji_hair_short_13));
        }});
        // The love group holds 20 items, emoji_love_1 through emoji_love_20 at indexes 0 to 19.
        put(DrawableIds.emoji_love_1,new ArrayList<EmojiItem>(){{
            add(new EmojiItem(DrawableIds.emoji_love_1));
            add(new EmojiItem(DrawableIds.emoji_love_2));
            add(new EmojiItem(DrawableIds.emoji_love_3));
            add(new EmojiItem(DrawableIds.emoji_love_4));
            add(new EmojiItem(DrawableIds.emoji_love_5));
            add(new EmojiItem(DrawableIds.emoji_love_6));
            add(new EmojiItem(DrawableIds.emoji_love_7));
            add(new EmojiItem(DrawableIds.emoji_love_8));
            add(new EmojiItem(DrawableIds.emoji_love_9));
            add(new EmojiItem(DrawableIds.emoji_love_10));
            add(new EmojiItem(DrawableIds.emoji_love_11));
            add(new EmojiItem(DrawableIds.emoji_love_12));
            add(new EmojiItem(DrawableIds.emoji_love_13));
            add(new EmojiItem(DrawableIds.emoji_love_14));
            add(new EmojiItem(DrawableIds.emoji_love_15));
            add(new EmojiItem(DrawableIds.emoji_love_16));
            add(new EmojiItem(DrawableIds.emoji_love_17));
            add(new EmojiItem(DrawableIds.emoji_love_18));
            add(new EmojiItem(DrawableIds.emoji_love_19));
            add(new EmojiItem(DrawableIds.emoji_love_20));
        }});
        // The party group holds 16 items; emoji_party_16 is at index 15.
        put(DrawableIds.emoji_party_1,new ArrayList<EmojiItem>(){{
            add(new EmojiItem(DrawableIds.emoji_party_1));
            add(new EmojiItem(DrawableIds.emoji_party_2));
            add(new EmojiItem(DrawableIds.emoji_party_3));
            add(new EmojiItem(DrawableIds.emoji_party_4));
            add(new EmojiItem(DrawableIds.emoji_party_5));
            add(new EmojiItem(DrawableIds.emoji_party_6));
            add(new EmojiItem(DrawableIds.emoji_party_7));
            add(new EmojiItem(DrawableIds.emoji_party_8));
            add(new EmojiItem(DrawableIds.emoji_party_9));
            add(new EmojiItem(DrawableIds.emoji_party_10));
            add(new EmojiItem(DrawableIds.emoji_party_11));
            add(new EmojiItem(DrawableIds.emoji_party_12));
            add(new EmojiItem(DrawableIds.emoji_party_13));
            add(new EmojiItem(DrawableIds.emoji_party_14));
            add(new EmojiItem(DrawableIds.emoji_party_15));
            add(new EmojiItem(DrawableIds.emoji_party_16));
        }});
        // The rate group holds 38 items, which makes it third in size after flags and the general
        // emoji group.
        put(DrawableIds.emoji_rate_1,new ArrayList<EmojiItem>(){{
            add(new EmojiItem(DrawableIds.emoji_rate_1));
            add(new EmojiItem(DrawableIds.emoji_rate_2));
            add(new EmojiItem(DrawableIds.emoji_rate_3));
            add(new EmojiItem(DrawableIds.emoji_rate_4));
            add(new EmojiItem(DrawableIds.emoji_rate_5));
            add(new EmojiItem(DrawableIds.emoji_rate_6));
            add(new EmojiItem(DrawableIds.emoji_rate_7));
            add(new EmojiItem(DrawableIds.emoji_rate_8));
            add(new EmojiItem(DrawableIds.emoji_rate_9));
            add(new EmojiItem(DrawableIds.emoji_rate_10));
            add(new EmojiItem(DrawableIds.emoji_rate_11));
            add(new EmojiItem(DrawableIds.emoji_rate_12));
            add(new EmojiItem(DrawableIds.emoji_rate_13));
            add(new EmojiItem(DrawableIds.emoji_rate_14));
            add(new EmojiItem(DrawableIds.emoji_rate_15));
            add(new EmojiItem(DrawableIds.emoji_rate_16));
            add(new EmojiItem(DrawableIds.emoji_rate_17));
            add(new EmojiItem(DrawableIds.emoji_rate_18));
            add(new EmojiItem(DrawableIds.emoji_rate_19));
            add(new EmojiItem(DrawableIds.emoji_rate_20));
            add(new EmojiItem(DrawableIds.emoji_rate_21));
            add(new EmojiItem(DrawableIds.emoji_rate_22));
            add(new EmojiItem(DrawableIds.emoji_rate_23));
            add(new EmojiItem(DrawableIds.emoji_rate_24));
            add(new EmojiItem(DrawableIds.emoji_rate_25));
            add(new EmojiItem(DrawableIds.emoji_rate_26));
            add(new EmojiItem(DrawableIds.emoji_rate_27));
            add(new EmojiItem(DrawableIds.emoji_rate_28));
            add(new EmojiItem(DrawableIds.emoji_rate_29));
            add(new EmojiItem(DrawableIds.emoji_rate_30));
            add(new EmojiItem(DrawableIds.emoji_rate_31));
            add(new EmojiItem(DrawableIds.emoji_rate_32));
            add(new EmojiItem(DrawableIds.emoji_rate_33));
            add(new EmojiItem(DrawableIds.emoji_rate_34));
            add(new EmojiItem(DrawableIds.emoji_rate_35));
            add(new EmojiItem(DrawableIds.emoji_rate_36));
            add(new EmojiItem(DrawableIds.emoji_rate_37));
            add(new EmojiItem(DrawableIds.emoji_rate_38));
        }});
        // The text group holds 25 items, emoji_text_1 through emoji_text_25 at indexes 0 to 24.
        put(DrawableIds.emoji_text_1,new ArrayList<EmojiItem>(){{
            add(new EmojiItem(DrawableIds.emoji_text_1));
            add(new EmojiItem(DrawableIds.emoji_text_2));
            add(new EmojiItem(DrawableIds.emoji_text_3));
            add(new EmojiItem(DrawableIds.emoji_text_4));
            add(new EmojiItem(DrawableIds.emoji_text_5));
            add(new EmojiItem(DrawableIds.emoji_text_6));
            add(new EmojiItem(DrawableIds.emoji_text_7));
            add(new EmojiItem(DrawableIds.emoji_text_8));
            add(new EmojiItem(DrawableIds.emoji_text_9));
            add(new EmojiItem(DrawableIds.emoji_text_10));
            add(new EmojiItem(DrawableIds.emoji_text_11));
            add(new EmojiItem(DrawableIds.emoji_text_12));
            add(new EmojiItem(DrawableIds.emoji_text_13));
            add(new EmojiItem(DrawableIds.emoji_text_14));
            add(new EmojiItem(DrawableIds.emoji_text_15));
            add(new EmojiItem(DrawableIds.emoji_text_16));
            add(new EmojiItem(DrawableIds.emoji_text_17));
            add(new EmojiItem(DrawableIds.emoji_text_18));
            add(new EmojiItem(DrawableIds.emoji_text_19));
            add(new EmojiItem(DrawableIds.emoji_text_20));
            add(new EmojiItem(DrawableIds.emoji_text_21));
            add(new EmojiItem(DrawableIds.emoji_text_22));
            add(new EmojiItem(DrawableIds.emoji_text_23));
            add(new EmojiItem(DrawableIds.emoji_text_24));
            add(new EmojiItem(DrawableIds.emoji_text_25));
        }});
        // The thug group holds 12 items, so only the face group is smaller.
        put(DrawableIds.emoji_thug_1,new ArrayList<EmojiItem>(){{
            add(new EmojiItem(DrawableIds.emoji_thug_1));
            add(new EmojiItem(DrawableIds.emoji_thug_2));
            add(new EmojiItem(DrawableIds.emoji_thug_3));
            add(new EmojiItem(DrawableIds.emoji_thug_4));
            add(new EmojiItem(DrawableIds.emoji_thug_5));
            add(new EmojiItem(DrawableIds.emoji_thug_6));
            add(new EmojiItem(DrawableIds.emoji_thug_7));
            add(new EmojiItem(DrawableIds.emoji_thug_8));
            add(new EmojiItem(DrawableIds.emoji_thug_9));
            add(new EmojiItem(DrawableIds.emoji_thug_10));
            add(new EmojiItem(DrawableIds.emoji_thug_11));
            add(new EmojiItem(DrawableIds.emoji_thug_12));
        }});
        // This is the 14th and last put, which leaves the map with 14 entries as long as the key
        // ids are all distinct. The weather group holds 24 items; emoji_weather_24 is at index 23.
        put(DrawableIds.emoji_weather_1,new ArrayList<EmojiItem>(){{
            add(new EmojiItem(DrawableIds.emoji_weather_1));
            add(new EmojiItem(DrawableIds.emoji_weather_2));
            add(new EmojiItem(DrawableIds.emoji_weather_3));
            add(new EmojiItem(DrawableIds.emoji_weather_4));
            add(new EmojiItem(DrawableIds.emoji_weather_5));
            add(new EmojiItem(DrawableIds.emoji_weather_6));
            add(new EmojiItem(DrawableIds.emoji_weather_7));
            add(new EmojiItem(DrawableIds.emoji_weather_8));
            add(new EmojiItem(DrawableIds.emoji_weather_9));
            add(new EmojiItem(DrawableIds.emoji_weather_10));
            add(new EmojiItem(DrawableIds.emoji_weather_11));
            add(new EmojiItem(DrawableIds.emoji_weather_12));
            add(new EmojiItem(DrawableIds.emoji_weather_13));
            add(new EmojiItem(DrawableIds.emoji_weather_14));
            add(new EmojiItem(DrawableIds.emoji_weather_15));
            add(new EmojiItem(DrawableIds.emoji_weather_16));
            add(new EmojiItem(DrawableIds.emoji_weather_17));
            add(new EmojiItem(DrawableIds.emoji_weather_18));
            add(new EmojiItem(DrawableIds.emoji_weather_19));
            add(new EmojiItem(DrawableIds.emoji_weather_20));
            add(new EmojiItem(DrawableIds.emoji_weather_21));
            add(new EmojiItem(DrawableIds.emoji_weather_22));
            add(new EmojiItem(DrawableIds.emoji_weather_23));
            add(new EmojiItem(DrawableIds.emoji_weather_24));
        }});


    }};

    // Builds a list of cut thumbnails that is not kept anywhere
    static {
        // The block runs once, during class initialization, after both fields above have been
        // assigned. Any constructor call made here therefore runs the first time EmojiCatalog is
        // used, even if the caller reads only categories or emojiGroups.
        new ArrayList<GridPlaceholderItem>(){{
            // Like the category list above, only the first entry is built with the two-argument
            // constructor and true; the remaining eleven use the one-argument form.
            add(new GridPlaceholderItem(DrawableIds.cut_thumb_3_3,true));
            add(new GridPlaceholderItem(DrawableIds.cut_thumb_2_2));
            add(new GridPlaceholderItem(DrawableIds.cut_thumb_2_1));
            add(new GridPlaceholderItem(DrawableIds.cut_thumb_3_1));
            add(new GridPlaceholderItem(DrawableIds.cut_thumb_3_2));
            add(new GridPlaceholderItem(DrawableIds.cut_thumb_3_4));
            add(new GridPlaceholderItem(DrawableIds.cut_thumb_3_5));
            add(new GridPlaceholderItem(DrawableIds.cut_thumb_3_6));
            add(new GridPlaceholderItem(DrawableIds.cut_thumb_4_1));
            add(new GridPlaceholderItem(DrawableIds.cut_thumb_4_2));
            add(new GridPlaceholderItem(DrawableIds.cut_thumb_4_3));
            add(new GridPlaceholderItem(DrawableIds.cut_thumb_4_4));
        }};
    }
}
